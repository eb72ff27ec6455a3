/*
 * Binds one list row's data into an EvneDexEventListViewHolder. It fills the rank through the
 * injected rank binder, then the flag image and the My Games icon, and finally a single odds value
 * where the layout has room for it. Odds go through a shared OddsMapper whose Selection is mapped,
 * bound and reset within one call, so that Selection must not be kept after bindOdds returns. Odds
 * appear only when the ODDS_IN_LIST setting and the global odds config both allow them.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.binding.api.ViewBinder;

import app.participant.EventEntity;
import app.participant.ParticipantModel;

import app.resources.impl.CountryFlagResolver;

import app.settings.sort.Settings2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

import java.util.ArrayList;
import java.util.List;

public class EvneDexEventListItemBinder implements ViewBinder {

    public final Settings2 settings;
    public final ViewBinder rankBinder;
    public final ViewBinder oddBinder;
    public final OddsMapper oddsConverter = new OddsMapper(false);
    public final EventInMyTeamsResolver eventInMyTeamsResolver = new EventInMyTeamsResolver();

    public EvneDexEventListItemBinder(ViewBinder rankBinder, ViewBinder oddBinder, Settings2 settings) {
        this.rankBinder = rankBinder;
        this.oddBinder = oddBinder;
        this.settings = settings;
    }

    @Override
    public void bind(Context context, Object viewHolder, Object rowModel) {
        bindItem(context, (EvneDexEventListViewHolder) viewHolder, (EventListItemData) rowModel);
    }

    public void bindItem(Context context, EvneDexEventListViewHolder viewHolder, EventListItemData rowModel) {
        rankBinder.bind(context, viewHolder.playerRank, rowModel.getStatus());
        bindFlag(viewHolder.playerFlag, rowModel);

        // Collects the name of every entry in the event's observers list for the My Games icon;
        // the unchecked cast assumes the list holds ParticipantModel items.
        List<String> participants = new ArrayList<>();
        for (ParticipantModel participant : (List<ParticipantModel>) rowModel.getEvent().observers) {
            participants.add(participant.getName());
        }
        final EventEntity event = rowModel.getEvent().eventEntity;
        // The favorite check is passed as a lambda over the captured entity, so the resolver runs
        // only when the icon invokes it.
        viewHolder.myGamesIcon.bindEvent(
                rowModel.getStageInfo(),
                participants, () -> isFavorite(event)
        );

        // The else below belongs to the inner if. A missing container skips the whole block. An
        // existing container is shown and bound only when both switches allow odds; otherwise it
        // is hidden.
        if (viewHolder.oddsContainer != null) // not every layout has an odds container
        if (settings.isEnabled(Settings2.SettingKey.ODDS_IN_LIST)  && ConfigComponent.INSTANCE.getOddsConfig().isOddsEnabled()) {
            viewHolder.oddsContainer.setVisibility(View.VISIBLE);
            bindOdds(context, viewHolder, rowModel);
        } else {
            viewHolder.oddsContainer.setVisibility(View.GONE);
        }
    }

    public final void bindOdds(Context context, EvneDexEventListViewHolder viewHolder, EventListItemData info) {
        oddBinder.bind(context, viewHolder.odd, oddsConverter.mapOdds(info.getEvent()));
        // Resets the shared selection right after binding so its values are not carried into the
        // next row.
        oddsConverter.recycle();
    }


    public final void bindFlag(ImageView flagView, EventListItemData model) {
        if (flagView == null) return;
        int[] scores = model.getScores();

        // Example: scores {42} with one observer shows the flag mapped from 42. Null or empty
        // scores, or several observers without notes, clear the image with resource 0.
        if (scores != null
                && scores.length > 0
                && (model.getEvent().observers.size() == 1 || model.getEvent().hasNotes)
               ) {
            flagView.setImageResource(CountryFlagResolver.INSTANCE.mapValue(scores[0]));
        } else {
            flagView.setImageResource(0);
        }
    }

    public final Boolean isFavorite(EventEntity eventEntity) {
        return eventInMyTeamsResolver.hasMyTeamParticipant(eventEntity);
    }
}
