/*
 * Identifies one page of events for a tournament stage within a sport; equality, hash and covers
 * all rest on stage id, page and sport.
 */
package app.feed.model2;

public class PritaVexEventsFeed implements DatedFeed {
    public final String tournamentStageId;
    public final int page;
    public final int sportId;

    public PritaVexEventsFeed(String tournamentStageId, int page, int sportId) {
        this.tournamentStageId = tournamentStageId;
        this.page = page;
        this.sportId = sportId;
    }

    public int getPage() { return page; }

    @Override
    public int getSportId() {
        return sportId;
    }

    public String getTournamentStageId() { return tournamentStageId; }

    @Override
    public int getDay() {
        // No day applies, so DatedFeed callers always see 0.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison keeps subclass instances from equalling this class.
        if (o == null || getClass() != o.getClass()) return false;

        PritaVexEventsFeed that = (PritaVexEventsFeed) o;

        if (page != that.page) return false;
        if (sportId != that.sportId) return false;
        return tournamentStageId.equals(that.tournamentStageId);
    }

    @Override
    public int hashCode() {
        // Combined as (stageHash * 31 + page) * 31 + sportId, with int overflow wrapping silently.
        int result = tournamentStageId.hashCode();
        result = 31 * result + page;
        result = 31 * result + sportId;
        return result;
    }

    @Override
    public boolean covers(Feed other) {
        // Since the filter's HashSet already merges equal feeds, RedundantFeedRemover never drops
        // this type.
        return equals(other);
    }

    @Override
    public String toString() {
        return "PritaVexEventsFeed{" +
                "tournamentStageId='" + tournamentStageId + '\'' +
                ", page=" + page +
                ", sportId=" + sportId +
                '}';
    }
}
