/*
 * Identifies the league events of one day, sport and template, with or without odds, paired with a
 * full feed that serves as its alternative. It covers both itself and that alternative, so
 * RedundantFeedRemover drops it when an equal FullFeed is in the same collection.
 */
package app.feed.model2;

public final class LeagueEventsFeed implements DatedFeed {
    public final int day;
    public final int sportId;
    public final String templateId;
    public final boolean hasOdds;
    /**
     * Typed as Feed, though the constructor only accepts a FullFeed.
     */
    public final Feed alternativeFeed;

    public LeagueEventsFeed(int day, int sportId, boolean hasOdds, String templateId, FullFeed alternativeFeed) {
        this.day = day;
        this.sportId = sportId;
        this.templateId = templateId;
        this.hasOdds = hasOdds;
        this.alternativeFeed = alternativeFeed;
    }

    public String getTemplateId() { return templateId;}

    @Override
    public int getSportId() {
        return sportId;
    }

    public boolean hasOdds() {
        return hasOdds;
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LeagueEventsFeed.class != o.getClass()) return false;

        LeagueEventsFeed eventsFeed = (LeagueEventsFeed) o;

        if (day != eventsFeed.day) return false;
        if (sportId != eventsFeed.sportId) return false;
        if (hasOdds != eventsFeed.hasOdds) return false;
        if (!templateId.equals(eventsFeed.templateId)) return false;
        // The alternative feed takes part in equality but not in hashCode, which stays consistent
        // because equal objects agree on the four hashed fields.
        return alternativeFeed.equals(eventsFeed.alternativeFeed);
    }

    @Override
    public int hashCode() {
        int result = day;
        result = 31 * result + sportId;
        result = 31 * result + templateId.hashCode();
        result = 31 * result + (hasOdds ? 1 : 0);
        return result;
    }

    @Override
    public boolean covers(Feed other) {
        // Example: with alternative FullFeed(5, 1, false, true), passing an equal FullFeed returns
        // true even though equals on this object is false.
        return equals(other) || alternativeFeed.equals(other);
    }

    @Override
    public String toString() {
        return "LeagueEventsFeed{" +
                "day=" + day +
                ", sportId=" + sportId +
                ", templateId='" + templateId + '\'' +
                ", hasOdds=" + hasOdds +
                ", alternativeFeed=" + alternativeFeed +
                '}';
    }
}
