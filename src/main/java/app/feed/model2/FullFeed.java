/*
 * Identifies a full feed for one day and sport, flagged as a parent feed and as carrying odds. Its
 * odds source is enabled exactly when hasOdds is set. It covers only a feed equal to itself, while
 * LeaguesFeed and LeagueEventsFeed can report it as covered.
 */
package app.feed.model2;

import app.odds.ExplicitOddsSource;
import app.util4.HashBuilder;

public final class FullFeed implements DatedFeed, ExplicitOddsSource {
    public final int day;
    public final int sportId;
    public final boolean parentFeed;
    public final boolean hasOdds;
    /**
     * Lazily filled hash in which 0 means not yet computed, so a hash that comes out as 0 is
     * recomputed on each call; volatile makes a written value visible to other threads, and a race
     * only repeats the same computation.
     */
    public volatile int cachedHash;

    public FullFeed(int day, int sportId, boolean parentFeed, boolean hasOdds) {
        this.day = day;
        this.sportId = sportId;
        this.parentFeed = parentFeed;
        this.hasOdds = hasOdds;
    }

    public boolean hasOdds() {
        return hasOdds;
    }

    /**
     * Whether this feed was loaded with odds.
     */
    @Override
    public boolean isEnabled() {
        return hasOdds;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    public boolean isParentFeed() {
        return parentFeed;
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FullFeed.class != o.getClass()) return false;

        FullFeed fullDateSportPage = (FullFeed) o;

        if (day != fullDateSportPage.day) return false;
        if (sportId != fullDateSportPage.sportId) return false;
        if (parentFeed != fullDateSportPage.parentFeed) return false;
        // All four fields must match, including parentFeed, which hashCode leaves out; equal feeds
        // still share a hash.
        if (hasOdds != fullDateSportPage.hasOdds) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hash = cachedHash;
        if (hash == 0) {
            hash = HashBuilder.create().appendInt(day).appendInt(sportId).appendBoolean(hasOdds).getHash();
            cachedHash = hash;
        }
        return hash;
    }

    @Override
    public boolean covers(Feed other) {
        return equals(other);
    }

    @Override
    public String toString() {
        return "FullFeed{" +
                "day=" + day +
                ", sportId=" + sportId +
                ", isParentFeed=" + parentFeed +
                ", hasOdds=" + hasOdds +
                '}';
    }
}
