/*
 * Identifies one page of a participant's feed within a sport, and covers only a feed equal to it.
 * It has no day, so getDay reports 0 to DatedFeed callers.
 */
package app.feed.model2;

public class ParticipantPageFeed implements DatedFeed {
    public final String participantId;
    public final int page;
    public final int sportId;

    public ParticipantPageFeed(String participantId, int page, int sportId) {
        this.participantId = participantId;
        this.page = page;
        this.sportId = sportId;
    }

    public int getPage() {
        return page;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    public String getParticipantId() {
        return participantId;
    }

    @Override
    public int getDay() {
        // Fixed 0: every participant page feed reports the same day.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact runtime class comparison, so an instance of a subclass never equals an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;

        ParticipantPageFeed that = (ParticipantPageFeed) o;

        if (page != that.page) return false;
        if (sportId != that.sportId) return false;
        return participantId.equals(that.participantId);
    }

    @Override
    public int hashCode() {
        // Combined as (idHash * 31 + page) * 31 + sportId; e.g. equal ids and sports with pages 1
        // and 2 give hashes that differ by 31.
        int result = participantId.hashCode();
        result = 31 * result + page;
        result = 31 * result + sportId;
        return result;
    }

    @Override
    public boolean covers(Feed other) {
        return equals(other);
    }

    @Override
    public String toString() {
        return "ParticipantPageFeed{" +
                "participantId='" + participantId + '\'' +
                ", page=" + page +
                ", sportId=" + sportId +
                '}';
    }
}
