/*
 * Maps in-app update values to app-level ones: an update type to a request code, an install result
 * code to 1, 0 or null, and an InstallState to an AppUpdateStatus. The three public wrappers
 * delegate to the mapping methods.
 */
package app.update;

import com.google.android.play.core.install.InstallState;

public abstract class AppUpdateKt {
    public static final int getRequestCode(int i) {
        return mapUpdateType(i);
    }

    public static final Integer installResultOf(int i) {
        return toInstallResult(i);
    }

    public static final AppUpdateStatus updateTypeOf(InstallState installState) {
        return statusOf(installState);
    }

    public static final int mapUpdateType(int type) {
        // Type 0 gives 12345, type 1 gives 67890, and any other type throws.
        if (type != 0) {
            if (type != 1) {
                throw new IllegalStateException("Unknown App Update type!");
            }
            return 67890;
        }
        return 12345;
    }

    public static final Integer toInstallResult(int status) {
        // Codes of 4 or more give 1, codes 2 and 3 give 0, and anything below 2 gives null.
        if (status >= 4) {
            return 1;
        }
        return status >= 2 ? 0 : null;
    }

    public static final AppUpdateStatus statusOf(InstallState state) {
        int installState = state.installStatus();
        // Status 2 gives DOWNLOADING, status 11 gives DOWNLOADED, and every other status gives
        // UNKNOWN.
        if (installState == 2) {
            return AppUpdateStatus.DOWNLOADING;
        }
        if (installState != 11) {
            return AppUpdateStatus.UNKNOWN;
        }
        return AppUpdateStatus.DOWNLOADED;
    }
}
