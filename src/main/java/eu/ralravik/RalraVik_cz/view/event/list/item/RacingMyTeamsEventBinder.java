/*
 * Binds a racing row in a my-teams list from an EventListItemModel, using injected binders for
 * odds, result and country flag, a navigator for clicks and a resolver for my-team membership. The
 * flag shows only when the row is expanded, and the my-games button gets the participants' names
 * and a deferred membership check. Odds show only when the prediction flag is set. A pending
 * player-rank column highlights both the result text and the row background.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.binding.api.ViewBinder;
import colors.ThemeResolver;
import app.feature.Debouncer;
import app.league.EventNavigator;
import app.participant.ParticipantModel;
import app.resources3.ColorIds;
import app.resources3.DrawableIds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class RacingMyTeamsEventBinder implements ViewBinder {

    public final ViewBinder oddsBinder;
    public final ViewBinder resultBinder;
    public final ViewBinder countryFlagBinder;
    public final EventNavigator navigator;
    public final EventInMyTeamsResolver gameFilter;

    public RacingMyTeamsEventBinder(ViewBinder oddsBinder, ViewBinder resultBinder, ViewBinder countryFlagBinder, EventNavigator navigator, EventInMyTeamsResolver gameFilter) {
        this.oddsBinder = oddsBinder;
        this.resultBinder = resultBinder;
        this.countryFlagBinder = countryFlagBinder;
        this.navigator = navigator;
        this.gameFilter = gameFilter;
    }

    @Override
    public void bind(Context context, Object holder, Object data) {
        bindEvent(context, (RacingMyTeamsEventHolder) holder, (EventListItemModel) data);
    }

    public void bindEvent(Context context, RacingMyTeamsEventHolder eventHolder, EventListItemModel eventInfo) {

        if (eventInfo.isExpanded()) {
            // The flag binder receives the rank as its data.
            countryFlagBinder.bind(context, eventHolder.playerCountryFlag, eventInfo.getRank());
            eventHolder.playerCountryFlag.setVisibility(View.VISIBLE);
        } else {
            eventHolder.playerCountryFlag.setVisibility(View.GONE);
        }

        // Built fresh on each bind from participant names, in the order getParticipants returns
        // them.
        List<String> observers = new ArrayList<>();

        for (ParticipantModel participantModel : eventInfo.getEvent().getParticipants()) {
            observers.add(participantModel.getName());
        }

        eventHolder.myGamesButtonLegacy.bindEvent(eventInfo.getEvent(), observers,
                () -> RacingMyTeamsEventBinder.this.isMyGame(eventInfo)
        );

        resultBinder.bind(context, eventHolder.result, eventInfo.getSportInfo());

        eventHolder.raceName.setText(eventInfo.getRaceName());

        bindOdds(context, eventInfo, eventHolder.eventListOdds, eventHolder.eventOddX);
        eventHolder.getRoot().setOnClickListener(v -> openEvent(eventInfo, v));

        eventHolder.getRoot().setBackgroundResource(DrawableIds.rowBackground);

        // The pending state of the PLAYER_RANK column on the event's clock drives the highlighting
        // below.
        final boolean excluded = eventInfo.getEvent().getModel().clock.isPending(Debouncer.TableColumn.PLAYER_RANK);

        // When not pending, the result color is left as resultBinder set it.
        if(excluded){
            eventHolder.result.setTextColor(ThemeResolver.resolveColor(context, ColorIds.resultHighlighted));
        }

        eventHolder.getRoot().setBackgroundResource(
                excluded
                 ? DrawableIds.rowBackgroundHighlighted
                 : DrawableIds.rowBackground
        );
    }

    public void bindOdds(Context context, EventListItemModel eventInfo, View container, TextView oddView) {

        // A null flag counts as off.
        Boolean showOdds = eventInfo.getPrediction().getShowOdds();

        if (showOdds != null && showOdds) {
            container.setVisibility(View.VISIBLE);
            // getOdds maps the event again on each call.
            oddsBinder.bind(context, oddView, eventInfo.getOdds());
        } else {
            container.setVisibility(View.GONE);
        }
    }

    public final Boolean isMyGame(EventListItemModel data) {
        return gameFilter.hasMyTeamParticipant(data.getEvent());
    }

    public final void openEvent(EventListItemModel eventInfo, View v) {
        // The stage text, event key, sport id and event name are all read from the model when the
        // row is clicked, not when it is bound.
        navigator.openParticipantStage(
                eventInfo.getEvent().getStageText(),
                eventInfo.getEvent().getModel().getEventKey(),
                eventInfo.getEvent().getSportId(),
                eventInfo.getEvent().getEventData().getEventName()
                );
    }
}
