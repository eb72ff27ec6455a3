/*
 * Picks a standings header by event kind: each constant holds a lambda that calls one of three
 * static builders, and create forwards to it. The builders differ only in the header class they
 * construct. All of them pass the match, the translated eventHeaderTitle, the project's share host
 * read from ConfigComponent, and a fresh AppLinkUrlBuilder.
 */
package app.factory6;

import app.feature.ResourceIds2;
import app.links.AppLinkUrlBuilder;
import app.results.ui.ResultState;
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;
import eventheader.CricketStandingsHeader;
import eventheader.EventStandingsHeader;
import eventheader.NoDuelStandingsHeader;
import model.standings.StandingsHeader;
import translation.StringResolver;

public enum EventType implements ViewModelFactory {

    EVENT(match -> eventFactory(match)),

    EVENT_CRICKET(match -> cricketFactory(match)),

    EVENT_NO_DUEL(match -> evneDexFactory(match));

    /**
     * Set once per constant from the constructor's lambda. Because create delegates here, the
     * constant itself can be passed wherever a ViewModelFactory is expected.
     */
    public final ViewModelFactory factory;

    EventType(ViewModelFactory factory) {
        this.factory = factory;
    }

    /**
     * Builds a new array on every call, listing the constants in declaration order.
     */
    public static EventType[] allFactories() {
        return new EventType[]{EVENT, EVENT_CRICKET, EVENT_NO_DUEL};
    }

    /**
     * Looks up the title and share host again on each call rather than caching them.
     */
    public static StandingsHeader eventFactory(ResultState match) {
        return new EventStandingsHeader(
            match,
            StringResolver.getInstance().getTranslation(ResourceIds2.eventHeaderTitle),
            ConfigComponent.INSTANCE.getProject().getUrls().getShareHost(),
            new AppLinkUrlBuilder());
    }

    public static StandingsHeader cricketFactory(ResultState match) {
        return new CricketStandingsHeader(
                match,
                StringResolver.getInstance().getTranslation(ResourceIds2.eventHeaderTitle),
                ConfigComponent.INSTANCE.getProject().getUrls().getShareHost(),
                new AppLinkUrlBuilder());
    }

    public static StandingsHeader evneDexFactory(ResultState match) {
        return new NoDuelStandingsHeader(
            match,
            StringResolver.getInstance().getTranslation(ResourceIds2.eventHeaderTitle),
            ConfigComponent.INSTANCE.getProject().getUrls().getShareHost(),
            new AppLinkUrlBuilder());
    }

    @Override
    public StandingsHeader create(ResultState match) {
        return factory.create(match);
    }
}
