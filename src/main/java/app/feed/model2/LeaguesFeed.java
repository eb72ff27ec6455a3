/*
 * Identifies the league list for one day and sport, compared and hashed on just those two fields.
 */
package app.feed.model2;

public final class LeaguesFeed implements DatedFeed {
    public final int day;
    public final int sportId;

    public LeaguesFeed(int day, int sportId) {
        this.day = day;
        this.sportId = sportId;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so a FullFeed with the same day and sport is never equal, only
        // covered.
        if (o == null || LeaguesFeed.class != o.getClass()) return false;

        LeaguesFeed dateSportPage = (LeaguesFeed) o;

        if (day != dateSportPage.day) return false;
        if (sportId != dateSportPage.sportId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = day;
        result = 31 * result + sportId;
        return result;
    }

    // also covers the full feed of the same day and sport
    @Override
    public boolean covers(Feed other) {
        if (equals(other)) return true;
        // Any FullFeed of the same day and sport counts, whatever its parentFeed and hasOdds
        // flags; e.g. LeaguesFeed(5, 1) covers FullFeed(5, 1, true, false) but not FullFeed(6, 1,
        // true, false).
        if (other instanceof FullFeed) {
            FullFeed dateSportFeed = (FullFeed) other;
            return this.day == dateSportFeed.getDay()
                    && this.sportId == dateSportFeed.getSportId();
        }
        return false;
    }

    @Override
    public String toString() {
        return "LeaguesFeed{" +
                "day=" + day +
                ", sportId=" + sportId +
                '}';
    }
}
