/*
 * Lists the feed kinds, each with a key and fixed flags for caching, refresh interval, parent
 * status, odds, full detail and extension. The key is also the Identifiable value, so fromKey
 * turns a key string back into its constant. Only REPAIR and UPDATE have a nonzero interval, and
 * those two plus ODDS are the only kinds that are not cacheable.
 */
package app.feed.model2;

import keys.Identifiable;
import keys.KeyLookup;

public enum FeedType implements Identifiable {
    /**
     * Arguments follow the constructor order: key, cacheable, intervalMillis, parentFeed, hasOdds,
     * fullDetail, extended.
     */
    FULL("FEED_FULL", true, 0, false, false, true, false),
    MY_TEAMS("FEED_MY_TEAMS", true, 0, true, true, true, false),
    PARTICIPANT_PAGE("FEED_PARTICIPANT_PAGE", true, 0, true, false, true, false),
    EVENT_DETAIL_PAGE("FEED_EVENT_DETAIL_PAGE", true, 0, true, false, false, false),
    /**
     * 240_000 ms is four minutes; UPDATE below uses 24 seconds.
     */
    REPAIR("FEED_REPAIR", false, 240_000, false, false, false, false),
    UPDATE("FEED_UPDATE", false, 24_000, false, false, false, false),
    TOURNAMENT_PAGE("FEED_TOURNAMENT_PAGE", true, 0, false, true, false, false),
    ODDS("FEED_ODDS", false, 0, false, true, false, false),
    LEAGUES("LEAGUES", true, 0, false, false, false, false),
    LEAGUE_EVENTS("LEAGUE_EVENTS", true, 0, false, false, false, false),
    STAGE_EVENTS("STAGE_EVENTS", true, 0, false, false, true, false),
    LEAGUE_PAGE_EVENTS("LEAGUE_PAGE_EVENTS", true, 0, false, false, false, false),
    /**
     * The only constant with extended set.
     */
    MY_GAMES_PARTS("MY_GAMES_PARTS", true, 0, true, true, true, true);

    public final String feedKey;
    public final boolean cacheable;
    public final int intervalMillis;
    public final boolean parentFeed;
    public final boolean hasOdds;
    public final boolean fullDetail;
    public final boolean extended;


    /**
     * Resolves a feed type from its feedKey through getValue.
     */
    public static KeyLookup LOOKUP = new KeyLookup(values(), null);

    @Override
    public String getValue(){ return feedKey; }

    public String getKey() { return feedKey; }

    FeedType(String feedKey, boolean cacheable, int intervalMillis, boolean parentFeed, boolean hasOdds, boolean fullDetail, boolean extended) {
        this.feedKey = feedKey;
        this.cacheable = cacheable;
        this.intervalMillis = intervalMillis;
        this.parentFeed = parentFeed;
        this.hasOdds = hasOdds;
        this.fullDetail = fullDetail;
        this.extended = extended;
    }

    /**
     * Builds a new array in declaration order on each call, so changing it affects no other
     * caller.
     */
    public static FeedType[] all() {
        return new FeedType[]{ FULL, MY_TEAMS, PARTICIPANT_PAGE, EVENT_DETAIL_PAGE, REPAIR, UPDATE, TOURNAMENT_PAGE, ODDS, LEAGUES, LEAGUE_EVENTS, STAGE_EVENTS, LEAGUE_PAGE_EVENTS, MY_GAMES_PARTS };
    }

    /**
     * Casts whatever LOOKUP.resolve returns; the result for an unknown key depends on KeyLookup.
     */
    public static FeedType fromKey(String key) { return (FeedType) LOOKUP.resolve(key); }

    public boolean isExtended() { return extended; }

    public boolean isFullDetail() { return fullDetail; }

    public boolean hasOdds() { return hasOdds; }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isParentFeed() {
        return parentFeed;
    }
}
