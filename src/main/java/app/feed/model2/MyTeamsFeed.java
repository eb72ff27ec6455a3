/*
 * Identifies the my-teams feed of one participant id; equality, hash and covers all rest on that
 * id alone.
 */
package app.feed.model2;

import app.util4.HashBuilder;

public final class MyTeamsFeed implements Feed {

    public final String participantId;
    /**
     * Lazy hash with 0 as the not-computed marker; a hash that comes out as 0 is rebuilt on every
     * call.
     */
    public volatile int cachedHash;

    public MyTeamsFeed(String participantId) {
        this.participantId = participantId;
    }

    public String getParticipantId() {
        return participantId;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof instead of an exact class check gives the same result here because the class
        // is final.
        if (!(other instanceof MyTeamsFeed)) return false;

        MyTeamsFeed feed = (MyTeamsFeed) other;
        // Reference equality short-circuits before the string comparison.
        return feed.participantId == this.participantId ||
                feed.participantId.equals(this.participantId);
    }

    @Override
    public int hashCode() {
        int hash = cachedHash;
        if (hash == 0) {
            hash = HashBuilder.create().appendObject(participantId).getHash();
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
        return "MyTeamsFeed{" +
                "participantId='" + participantId + '\'' +
                '}';
    }
}
