/*
 * Identifies the repair feed for one sport; equality, hash and covers all depend on sportId alone.
 */
package app.feed.model2;

import app.util4.HashBuilder;

public final class RepairFeed implements Feed {
    public final int sportId;
    /**
     * Lazy hash cache in which 0 means not computed yet, so a sport whose hash comes out as 0
     * recomputes it each time.
     */
    public volatile int cachedHash;

    public RepairFeed(int sportId) {
        this.sportId = sportId;
    }

    public int getSportId() {
        return sportId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof suffices because the class is final.
        if (!(o instanceof RepairFeed)) return false;

        RepairFeed feed = (RepairFeed) o;
        return feed.sportId == this.sportId;
    }

    @Override
    public int hashCode() {
        int hash = cachedHash;
        if (hash == 0) {
            hash = HashBuilder.create().appendInt(sportId).getHash();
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
        return "RepairFeed{" +
                "sportId=" + sportId +
                '}';
    }
}
