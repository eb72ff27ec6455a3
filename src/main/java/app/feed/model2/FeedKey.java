/*
 * Key of a dated feed made of a label, a level and an enabled flag. getSportId returns the level
 * and getDay is always 0. Equality and hashing use all three fields, so covers holds only for an
 * equal FeedKey.
 */
package app.feed.model2;

public final class FeedKey implements DatedFeed {

    public final String label;
    public final int level;
    public final boolean enabled;

    public FeedKey(String label, int level, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int getSportId() {
        return level;
    }

    @Override
    public int getDay() {
        return 0;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or another class gives false, so covers(null) returns false without throwing.
        if (obj == null || obj.getClass() != FeedKey.class) {
            return false;
        }
        FeedKey test = (FeedKey) obj;
        return (this.enabled == test.enabled) &&
                (this.level == test.level) &&
                (this.label.equals(test.label));
    }

    @Override
    public int hashCode() {
        // Example: label hash 5, enabled, level 2 gives (5*31+1)*31+2 = 4838.
        int result = label.hashCode();
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + level;
        return result;
    }

    @Override
    public boolean covers(Feed feed) {
        return equals(feed);
    }

}
