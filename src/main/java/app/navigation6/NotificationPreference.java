/*
 * Immutable value pairing a notification id with an on/off flag. Equality, hashing and the text
 * form all use both fields, so the same id with different flags gives unequal objects.
 */
package app.navigation6;

public final class NotificationPreference {
    public final int notificationId;
    public final boolean isEnabled;

    public NotificationPreference(int notificationId, boolean isEnabled) {
        this.notificationId = notificationId;
        this.isEnabled = isEnabled;
    }

    public final int getNotificationId() {
        return this.notificationId;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationPreference)) {
            return false;
        }
        NotificationPreference other = (NotificationPreference) o;
        return this.notificationId == other.notificationId && this.isEnabled == other.isEnabled;
    }

    @Override
    public int hashCode() {
        // Example: id 7, enabled, gives 7 * 31 + Boolean.hashCode(true), which is 217 + 1231 =
        // 1448. Disabled gives 217 + 1237 = 1454.
        return Integer.hashCode(this.notificationId) * 31 + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public String toString() {
        return "NotificationPreference(notificationId=" + this.notificationId + ", isEnabled=" + this.isEnabled + ")";
    }
}
