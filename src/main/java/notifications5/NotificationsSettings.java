/*
 * Value class holding two flags, subscribed and muted, with equality, hash and text all derived
 * from both.
 */
package notifications5;

public final class NotificationsSettings {

    public final boolean subscribed;
    public final boolean muted;

    public NotificationsSettings(boolean isSubscribed, boolean isMuted) {
        subscribed = isSubscribed;
        muted = isMuted;
    }

    public final boolean isMuted() {
        return muted;
    }

    public final boolean isSubscribed() {
        return subscribed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so null and other types compare unequal.
        if (!(o instanceof NotificationsSettings)) {
            return false;
        }
        NotificationsSettings other = (NotificationsSettings) o;
        if (subscribed != other.subscribed) {
            return false;
        }
        return muted == other.muted;
    }

    @Override
    public int hashCode() {
        // Multiplies the hash of subscribed by 31 and adds the hash of muted, so equal objects
        // always produce equal hashes.
        return Boolean.hashCode(subscribed) * 31 + Boolean.hashCode(muted);
    }

    @Override
    public String toString() {
        // The text labels the flags isSubscribed and isMuted, not with the field names.
        return "NotificationsSettings(isSubscribed=" + subscribed + ", isMuted=" + muted + ")";
    }
}
