/*
 * Caches the views of a two-participant event header so later code can fill them without repeated
 * lookups. The constructor looks up each view by id once from the given root. Most go into fields
 * inherited from EventHeaderBinder.HeaderViewHolder and the rest into fields declared here. It
 * then wraps the two service icons and the stage text view in helper holders. No data is bound
 * here; that is left to whatever reads these fields afterwards.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import app.feature.ViewIds;

import app.stage.ui.ServiceViewHolder;

import app.ui.EventHeaderBinder;

import ui.view.ViewAdapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageHolder;
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;

/**
 * Fields assigned below but not declared here are inherited from HeaderViewHolder: homeName,
 * awayName, startTime, the current results, scoreSeparator, the service icons, resultBox and
 * periodicEventStageHolder.
 */
public class DuelViewHolder extends EventHeaderBinder.HeaderViewHolder {
    View rootView;
    ViewGroup homeImage;
    ViewGroup awayImage;
    MyTeamsIconViewLegacy homeParticipantMyTeamsIcon;
    MyTeamsIconViewLegacy awayParticipantMyTeamsIcon;
    public TextView eventInfo;
    TextView eventInfoMatch;
    Button streamButton;
    ServiceViewHolder serviceHolder;

    /**
     * Each cast assumes the layout declares that id with the matching widget type; a mismatch
     * fails with ClassCastException while the holder is built.
     */
    public DuelViewHolder(View rootView) {
        this.rootView = rootView;
        homeName = (TextView) rootView.findViewById(ViewIds.homeName);
        awayName = (TextView) rootView.findViewById(ViewIds.awayName);
        homeImage = (ViewGroup) rootView.findViewById(ViewIds.homeImage);
        awayImage = (ViewGroup) rootView.findViewById(ViewIds.awayImage);
        startTime = (TextView) rootView.findViewById(ViewIds.startTime);
        homeResultCurrent = (TextView) rootView.findViewById(ViewIds.homeResultCurrent);
        awayResultCurrent = (TextView) rootView.findViewById(ViewIds.awayResultCurrent);
        scoreSeparator = (TextView) rootView.findViewById(ViewIds.scoreSeparator);
        homeService = (ImageView) rootView.findViewById(ViewIds.homeService);
        awayService = (ImageView) rootView.findViewById(ViewIds.awayService);
        resultBox = (TextView) rootView.findViewById(ViewIds.resultBox);
        homeParticipantMyTeamsIcon = (MyTeamsIconViewLegacy) rootView.findViewById(ViewIds.homeParticipantMyTeamsIcon);
        awayParticipantMyTeamsIcon = (MyTeamsIconViewLegacy) rootView.findViewById(ViewIds.awayParticipantMyTeamsIcon);
        eventInfo = (TextView) rootView.findViewById(ViewIds.eventInfo);
        eventInfoMatch = (TextView) rootView.findViewById(ViewIds.eventInfoMatch);
        streamButton = (Button) rootView.findViewById(ViewIds.streamButton);
        // Groups only the home and away service icons; the third constructor argument is left
        // null.
        serviceHolder = new ServiceViewHolder(
                ViewAdapters.INSTANCE.invokeImageViewOrNullFactory(homeService),
                ViewAdapters.INSTANCE.invokeImageViewOrNullFactory(awayService),
                null
        );
        // The stage text view is kept only as a local, reachable afterwards through
        // periodicEventStageHolder.
        TextView tvStageInfo = (TextView) rootView.findViewById(ViewIds.eventStage);
        periodicEventStageHolder = new PeriodicEventStageHolder(ViewAdapters.INSTANCE.invokeTextViewFactory(tvStageInfo));
    }
}
