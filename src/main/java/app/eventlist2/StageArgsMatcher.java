/*
 * Decides whether saved event list arguments match a stage page bundle. Sport, participant and tab
 * must be equal, and the stage ids must both be null or be equal; league and template are ignored.
 */
package app.eventlist2;

import android.os.Bundle;

import app.maintabs.MainTab;
import app.maintabs.MainTabsProvider;

import app.presenter.RestoreCondition;

public class StageArgsMatcher implements RestoreCondition {
    @Override // app.presenter.RestoreCondition
    public boolean accepts(Object payload, Bundle bundle) {
        return matchesBundle((EventListArgs) payload, bundle);
    }

    public boolean matchesBundle(EventListArgs payload, Bundle bundle) {
        int participantId = bundle.getInt("ARG_EVENT_PARTICIPANT_ID");
        // The tab is decoded from its stored index, so this relies on the same tab order used when
        // the bundle was written.
        MainTab tab = MainTabsProvider.Companion.getInstance().tabAt(bundle.getInt("ARG_TAB"));
        String stageId = bundle.getString("stageId");
        return bundle.getInt("sportId") == payload.getSportId() && participantId == payload.getParticipantId() && tab == payload.getTab() && ((stageId == null && payload.getStageId() == null) || (stageId != null && stageId.equals(payload.getStageId())));
    }
}
