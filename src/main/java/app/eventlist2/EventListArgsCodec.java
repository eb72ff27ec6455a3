/*
 * Converts event list arguments to and from a Bundle under fixed string keys, and decides whether
 * saved arguments match a bundle. fromBundle rebuilds an EventListArgsValue. toBundle and
 * stageBundle write fresh bundles for normal and stage pages, and putParams copies an existing
 * args object into a caller's bundle. The tab is stored as its index in the shared
 * MainTabsProvider, so both directions rely on the same tab order. Matching is delegated to the
 * remote config of the layout for the bundle's sport.
 */
package app.eventlist2;

import android.os.Bundle;

import app.event.model.LayoutCache;
import app.event.model.LayoutKey;

import app.maintabs.MainTab;
import app.maintabs.MainTabsProvider;

import app.presenter.RestoreCondition;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

public class EventListArgsCodec implements RestoreCondition {
    @Override // app.presenter.RestoreCondition
    public boolean accepts(Object payload, Bundle bundle) {
        return matchesBundle((EventListArgs) payload, bundle);
    }

    public boolean matchesBundle(EventListArgs payload, Bundle bundle) {
        // The bundle's sport id picks which layout's remote config decides; an absent sportId
        // reads as 0.
        return LayoutCache.getLayout(LayoutKey.ofSportId(bundle.getInt("sportId"))).getRemoteConfig().accepts(payload, bundle);
    }

    public EventListArgs fromBundle(Bundle bundle) {
        boolean hasSportId = bundle.containsKey("sportId");
        boolean hasDay = bundle.containsKey("ARG_EVENT_PARTICIPANT_ID");
        boolean hasTab = bundle.containsKey("ARG_TAB");
        boolean hasLoaderType = bundle.containsKey("loaderType");
        // Sport, participant, tab and loaderType must all be present. League, stage and template
        // ids may be absent, and they come back as null.
        if (!hasSportId || !hasDay || !hasTab || !hasLoaderType) {
            throw new IllegalStateException("EventListFragment started with insufficient arguments! hasSportId(" + hasSportId + "),hasDay(" + hasDay + "),hasTab(" + hasTab + ")hasLoaderType(" + hasLoaderType + ")");
        }
        int sportId = bundle.getInt("sportId");
        int participantId = bundle.getInt("ARG_EVENT_PARTICIPANT_ID");
        MainTab tab = MainTabsProvider.Companion.getInstance().tabAt(bundle.getInt("ARG_TAB"));
        String leagueId = bundle.getString("leagueId");
        String stageId = bundle.getString("stageId");
        String templateId = bundle.getString("templateId");
        AbstractLoader.PageType type = AbstractLoader.PageType.fromId(bundle.getInt("loaderType"));
        // The tab menu position is optional and defaults to -1 when missing.
        return new EventListArgsValue(sportId, participantId, stageId, tab, leagueId, templateId, type, bundle.getInt("ARG_TAB_MENU_POS", -1));
    }

    public Bundle toBundle(int sportId, int day, MainTab tab, String leagueId, String stageId, String templateId, int tabMenuPos) {
        AbstractLoader.PageType type;
        Bundle result = new Bundle();
        result.putString("leagueId", leagueId);
        result.putString("stageId", stageId);
        result.putInt("sportId", sportId);
        result.putInt("ARG_EVENT_PARTICIPANT_ID", day);
        result.putInt("ARG_TAB", MainTabsProvider.Companion.getInstance().indexOfTab(tab));
        result.putInt("ARG_TAB_MENU_POS", tabMenuPos);
        result.putString("templateId", templateId);
        // Only MATCHES, LIVE_MATCHES and MYFS map to a loader type. Any other tab throws after the
        // other keys have been written, and a null tab makes the switch throw
        // NullPointerException.
        switch (tab) {
            case MATCHES:
                type = AbstractLoader.PageType.EVENT_LIST_MATCHES;
                break;
            case LIVE_MATCHES:
                type = AbstractLoader.PageType.EVENT_LIST_LIVE;
                break;
            case MYFS:
                type = AbstractLoader.PageType.EVENT_LIST_MYFS;
                break;
            default:
                throw new IllegalStateException("Invalid tab!");
        }
        result.putInt("loaderType", type.getId());
        return result;
    }

    public Bundle stageBundle(int sportId, MainTab tab, String stageId, String tournamentTemplateId) {
        Bundle result = new Bundle();
        result.putString("stageId", stageId);
        result.putInt("sportId", sportId);
        // The template id goes under "tournamentTemplateId", not "templateId", so fromBundle reads
        // a null template for this bundle; participant is 0, and the menu position is absent, so
        // it reads as -1.
        result.putString("tournamentTemplateId", tournamentTemplateId);
        result.putInt("ARG_EVENT_PARTICIPANT_ID", 0);
        result.putInt("ARG_TAB", MainTabsProvider.Companion.getInstance().indexOfTab(tab));
        result.putInt("loaderType", AbstractLoader.PageType.STAGE_EVENT_LIST.getId());
        return result;
    }

    /**
     * Null ids and a null tab are skipped rather than written, so any values already in the bundle
     * under those keys remain. The tab menu position is not written, and the loader type must be
     * non-null.
     */
    public void putParams(EventListArgs pageParams, Bundle bundle) {
        if (pageParams.getLeagueId() != null) {
            bundle.putString("leagueId", pageParams.getLeagueId());
        }
        if (pageParams.getStageId() != null) {
            bundle.putString("stageId", pageParams.getStageId());
        }
        bundle.putInt("sportId", pageParams.getSportId());
        bundle.putInt("ARG_EVENT_PARTICIPANT_ID", pageParams.getParticipantId());
        if (pageParams.getTab() != null) {
            bundle.putInt("ARG_TAB", MainTabsProvider.Companion.getInstance().indexOfTab(pageParams.getTab()));
        }
        if (pageParams.getTemplateId() != null) {
            bundle.putString("templateId", pageParams.getTemplateId());
        }
        bundle.putInt("loaderType", pageParams.getLoaderType().getId());
    }
}
