/*
 * Binds a played match into a player-match row: a start-date header, team logos and names, a
 * compose area filled with the match actions, both scores, a win/lose icon and a tap handler. The
 * first participant fills every away slot and the second every home slot. The sport id fixed at
 * construction goes along with the event id when a tap opens the detail page.
 */
package app.stats.rows;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.binding.api.ViewBinder;
import app.eventlist.filler.MgIconOrDateFiller;
import app.eventlist.filler.MgIconOrDateModel;
import app.eventlist.filler.WinLoseIconFiller;
import app.eventlist.filler.WinLoseIconModel;
import app.feature.StyleIds;
import event.EventType;
import app.playermatches.EventRowModel;
import app.playermatches.ParticipantModel;
import app.ui.binding.PlayerMatchRowBinding;
import app.navigation6.NavigationPage;
import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconHolder;

public class EventRowBinder implements ViewBinder<PlayerMatchRowBinding, EventRowModel> {

    public final MgIconOrDateFiller headerBinder;
    public final WinLoseIconFiller statsBinder;
    public final int sportId;
    public final PlayerMatchesStatsFiller scoreBinder;

    public EventRowBinder(
        MgIconOrDateFiller headerBinder,
        WinLoseIconFiller statsBinder,
        int sportId,
        PlayerMatchesStatsFiller scoreBinder
    ) {
        this.headerBinder = headerBinder;
        this.statsBinder = statsBinder;
        this.sportId = sportId;
        this.scoreBinder = scoreBinder;
    }

    @Override
    public void bind(Context context, PlayerMatchRowBinding binding, EventRowModel model) {
        // The header always receives a DateModel built from the start time.
        MgIconOrDateModel headerModel = new MgIconOrDateModel.DateModel(model.getStartTime());

        headerBinder.bind(headerModel, new MgIconOrDateHolder(binding.getRoot()));

        ParticipantModel awayParticipant = model.getFirstParticipant();
        ParticipantModel homeParticipant = model.getSecondParticipant();

        binding.headerPanel.awayLogo.setImageName(awayParticipant.getLogoUrl());
        binding.headerPanel.homeLogo.setImageName(homeParticipant.getLogoUrl());

        // The name views are headerPanel.score and headerPanel.name; the first participant's name
        // goes into score.
        styleTeamNames(
            binding.headerPanel.score,
            binding.headerPanel.name,
            awayParticipant.getName(),
            homeParticipant.getName(),
            model.getWinnerSide()
        );

        scoreBinder.fill(binding.composeView, model.getActions());

        // The footer reuses its score and name views to show the away and home scores
        // respectively.
        binding.footerPanel.score.setText(awayParticipant.getScore());
        binding.footerPanel.name.setText(homeParticipant.getScore());

        WinLoseIconModel winLoseModel = new WinLoseIconModel(model.getIconType());

        statsBinder.bind(winLoseModel, new WinLoseIconHolder(binding.getRoot()));

        // The listener is replaced on each bind, so the view opens whichever event it was last
        // bound to.
        binding.getRoot().setOnClickListener(v -> openEvent(model, v));
    }

    /**
     * Does nothing when the row has no event id; otherwise it asks the app navigator for a detail
     * page with this binder's sport id and a null third argument.
     */
    public final void openEvent(EventRowModel model, View v) {
        if (model.getEventId() != null) {
            App.getInstanceForContext().getNavigator().navigate(new NavigationPage.DetailPage(sportId, model.getEventId(), null));
        }
    }

    /**
     * Sets both names, then styles them: HOME and AWAY each make exactly one view bold and the
     * other regular, while any other winner value, null included, leaves both regular.
     */
    public final void styleTeamNames(TextView awayTextView, TextView homeTextView, String awayName, String homeName, EventType winnerSide) {
        awayTextView.setText(awayName);
        homeTextView.setText(homeName);

        if (winnerSide == EventType.HOME) {
            awayTextView.setTextAppearance(StyleIds.boldTextStyle);
            homeTextView.setTextAppearance(StyleIds.regularTextStyle);
        } else if (winnerSide == EventType.AWAY) {
            awayTextView.setTextAppearance(StyleIds.regularTextStyle);
            homeTextView.setTextAppearance(StyleIds.boldTextStyle);
        } else {
            awayTextView.setTextAppearance(StyleIds.regularTextStyle);
            homeTextView.setTextAppearance(StyleIds.regularTextStyle);
        }
    }
}
