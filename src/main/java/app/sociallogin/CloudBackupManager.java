/*
 * Reads and sets a flag that records whether Google login has been used.
 */
package app.sociallogin;

public interface CloudBackupManager {
    boolean isGoogleLoginUsed();

    void markGoogleLoginUsed();
}
