/*
 * Feed identified by its sport id alone: equals compares sportId, and covers holds only for an
 * UpdateFeed with the same sportId. hashCode is built once with HashBuilder and cached in the
 * volatile hash field.
 */
package app.feed.model2;

import app.util4.HashBuilder;

public final class UpdateFeed implements Feed {

    public final int sportId;
    public volatile int hash;

    public UpdateFeed(int sportId) {
        this.sportId = sportId;
    }

    public int getSportId() {
        return sportId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpdateFeed)) {
            return false;
        }
        UpdateFeed feed = (UpdateFeed) obj;
        return feed.sportId == sportId;
    }

    @Override
    public int hashCode() {
        int hash = this.hash;
        // 0 means not computed yet; racing threads may each compute the hash and store the same
        // value.
        if (hash == 0) {
            hash = HashBuilder.create()
                    .appendInt(sportId)
                    .getHash();
            this.hash = hash;
        }
        return hash;
    }

    @Override
    public boolean covers(Feed feed) {
        return equals(feed);
    }

    @Override
    public String toString() {
        return "UpdateFeed{sportId=" + sportId + '}';
    }

}
