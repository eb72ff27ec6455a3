/*
 * Single-method interface that hands a UserProfileActivity to its implementation.
 */
package app.feature;

import eu.ralravik.RalraVik_cz.UserProfileActivity;

public interface UserProfileCallback {
    void onProfileEvent(UserProfileActivity activity);
}
