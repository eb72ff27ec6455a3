/*
 * Builds the singles and doubles tab menu for a participant page, then maps a chosen tab to an
 * event filter. createData returns null for team or national participants, so they get no such
 * tabs. Otherwise it builds one source per type, labelled with the translated name and tagged with
 * the participant-tab analytics event. createDetail is used once a tab node is chosen and returns
 * the singles or doubles filter for it, or null when that tab needs no extra filter.
 */
package app.participant.items;

import app.analytics2.AnalyticsEvent;
import feature.ParticipantTypes;
import feature.StringIds;
import filter.FilterSpec;
import filters.FilterFactory;
import menu.MenuFactory;
import menu.MenuNode;
import menu.NodeProviderFactory;
import menu.NodeSource;
import menu.NodeSourceFactory;
import app.participant.ParticipantModel;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;
import app.tabmenu.api.TabNodeFactory;
import translation.StringResolver;

import java.util.HashMap;
import java.util.Map;

public class DefaultParticipantDataFactory implements ParticipantDataFactory {

    /**
     * A null model counts as neither team nor national, so createData goes on to build the tabs.
     */
    public final boolean isTeamOrNational(ParticipantModel model) {
        if (model == null) {
            return false;
        }

        int id = model.getParticipantTypeId();
        return id == ParticipantTypes.Type.TEAM.getId() || id == ParticipantTypes.Type.NATIONAL.getId();
    }

    @Override
	public TabGroup createData(ParticipantModel model) {

        // no singles/doubles tabs for team or national participants
        if (isTeamOrNational(model)) {
            return null;
        }

        // One source per node type; the translated label serves as both the source name and the
        // tab's tag.
        Map<MenuNode.NodeType, NodeSource> sources = new HashMap<>();

        String singles = StringResolver.INSTANCE.getTranslation(StringIds.SINGLES);
        String doubles = StringResolver.INSTANCE.getTranslation(StringIds.DOUBLES);

        sources.put(MenuNode.NodeType.SINGLES, NodeSourceFactory.create(singles, TabNodeFactory.createTabWithTag(singles, null)));
        sources.put(MenuNode.NodeType.DOUBLES, NodeSourceFactory.create(doubles, TabNodeFactory.createTabWithTag(doubles, null)));

        // Done after both sources exist so each node carries the analytics event before the menu
        // is built.
        for (NodeSource source : sources.values()) {
            source.getNode().setAnalyticsEvent(AnalyticsEvent.AnalyticsEventType.SCN_TAB_PARTICIPANT);
        }

        return NodeProviderFactory.create(MenuFactory.singlesDoublesMenu(), sources).build();
	}

    @Override
    public FilterSpec createDetail(TabNode current) {
        if (current == null) {
            return null;
        }

        // Any other open-info value yields null, and EventsRowsSource then adds no detail
        // predicate.
        switch (current.getTabOpenInfo()) {
            case SINGLES:
                return FilterFactory.singles();
            case DOUBLES:
                return FilterFactory.doubles();
            default:
                return null;
        }
    }
}
