/*
 * Turns Android orientation constants into readable names and checks whether a requested activity
 * orientation suits the current configuration orientation. toName covers the ActivityInfo screen
 * orientation values plus the literals 11 to 14, toSimpleName covers the two configuration
 * orientations, and isCompatible compares one kind against the other. Unmatched input falls back
 * to "UNKNOWN" or false.
 */
package app.player5;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

/**
 * Helpers for mapping integer orientation constants to names and checking orientation compatibility.
 */
public final class ScreenOrientation {

    public static final ScreenOrientation INSTANCE = new ScreenOrientation();

    /**
     * @param screenOrientation one of ActivityInfo.SCREEN_ORIENTATION_*
     * @return human readable name of the supplied constant
     */
    public final String toName(int screenOrientation) {
        // For example, SCREEN_ORIENTATION_SENSOR_PORTRAIT gives "SENSOR_PORTRAIT", 12 gives
        // "USER_PORTRAIT", and 99 gives "UNKNOWN".
        switch (screenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED:
                return "UNSPECIFIED";
            // These literals share one switch with the ActivityInfo constants, so a value equal to
            // one of them would be a duplicate label and fail to compile.
            case 11:
                return "USER_LANDSCAPE";
            case 12:
                return "USER_PORTRAIT";
            case 13:
                return "FULL_USER";
            case 14:
                return "LOCKED";
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                return "LANDSCAPE";
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                return "PORTRAIT";
            case ActivityInfo.SCREEN_ORIENTATION_USER:
                return "USER";
            case ActivityInfo.SCREEN_ORIENTATION_BEHIND:
                return "BEHIND";
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR:
                return "SENSOR";
            case ActivityInfo.SCREEN_ORIENTATION_NOSENSOR:
                return "NOSENSOR";
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                return "SENSOR_LANDSCAPE";
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
                return "SENSOR_PORTRAIT";
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                return "REVERSE_LANDSCAPE";
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                return "REVERSE_PORTRAIT";
            case ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR:
                return "FULL_SENSOR";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * @param screenOrientation one of Configuration.ORIENTATION_*
     */
    public final String toSimpleName(int screenOrientation) {
        // Only landscape and portrait are named; any other configuration value, such as undefined,
        // returns "UNKNOWN".
        switch (screenOrientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return "LANDSCAPE";
            case Configuration.ORIENTATION_PORTRAIT:
                return "PORTRAIT";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Whether the requested screen orientation fits the given configuration orientation.
     */
    public final boolean isCompatible(int orientation, int requiredOrientation) {
        // The outer switch takes a Configuration orientation and the inner one an ActivityInfo
        // request; for example, portrait with SCREEN_ORIENTATION_LANDSCAPE gives false, and
        // landscape with SCREEN_ORIENTATION_SENSOR gives true.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                switch (requiredOrientation) {
                    // Unspecified, SENSOR and FULL_SENSOR requests fit either orientation, so they
                    // appear in both inner lists.
                    case ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED:
                    case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                    case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
                    case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                    case ActivityInfo.SCREEN_ORIENTATION_SENSOR:
                    case ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR:
                    // 12, which toName calls USER_PORTRAIT, is accepted only here; 11, called
                    // USER_LANDSCAPE, only in the landscape list.
                    case 12:
                        return true;
                    // Any request not listed, including USER, BEHIND, NOSENSOR and the literals 13
                    // and 14, counts as incompatible.
                    default:
                        return false;
                }
            case Configuration.ORIENTATION_LANDSCAPE:
                switch (requiredOrientation) {
                    case ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED:
                    case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                    case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                    case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                    case ActivityInfo.SCREEN_ORIENTATION_SENSOR:
                    case ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR:
                    case 11:
                        return true;
                    default:
                        return false;
                }
            // A configuration orientation other than portrait or landscape matches no request.
            default:
                return false;
        }
    }
}
