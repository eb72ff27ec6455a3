/*
 * Decides whether saved event list arguments still match a bundle. Sport, participant and tab must
 * be equal. League, stage and template ids must either both be null or be equal.
 */
package app.eventlist2;

import android.os.Bundle;

import app.maintabs.MainTab;
import app.maintabs.MainTabsProvider;

import app.presenter.RestoreCondition;

public class EventArgsMatcher implements RestoreCondition {
    @Override // app.presenter.RestoreCondition
    public boolean accepts(Object payload, Bundle bundle) {
        return matchesBundle((EventListArgs) payload, bundle);
    }

    public boolean matchesBundle(EventListArgs payload, Bundle bundle) {
        // Missing int keys read as 0, so an absent participant only matches a payload whose
        // participant id is 0.
        int participantId = bundle.getInt("ARG_EVENT_PARTICIPANT_ID");
        MainTab tab = MainTabsProvider.Companion.getInstance().tabAt(bundle.getInt("ARG_TAB"));
        String leagueId = bundle.getString("leagueId");
        String stageId = bundle.getString("stageId");
        String templateId = bundle.getString("templateId");
        // A null id in the bundle matches only a null id in the payload; for example, a bundle
        // leagueId of null against a payload leagueId of "x" gives false.
        return bundle.getInt("sportId") == payload.getSportId() && participantId == payload.getParticipantId() && tab == payload.getTab() && ((leagueId == null && payload.getLeagueId() == null) || (leagueId != null && leagueId.equals(payload.getLeagueId()))) && (((stageId == null && payload.getStageId() == null) || (stageId != null && stageId.equals(payload.getStageId()))) && ((templateId == null && payload.getTemplateId() == null) || (templateId != null && templateId.equals(payload.getTemplateId()))));
    }
}
