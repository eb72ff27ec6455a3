/*
 * Decides whether to show a sync notification snackbar and, if so, shows it. showNotification
 * reads a stored mobile-data JSON string from the default-user preferences, which are
 * profile-scoped when multi-profile mode is on. It copies the "ntfyConfigData" settings into this
 * handler's public fields, then reads a stored counter. The snackbar appears only when that
 * counter is above 10 and the duration is positive; a large or default builder makes it and
 * receives this handler. After showing it, resetSyncNotificationCount writes 10 back, so later
 * calls show nothing while the stored value stays at 10.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.lansano.otpublishers.headless.Internal.CommonStringUtils;
import com.lansano.otpublishers.headless.Internal.Helper.BooleanPreferenceReader;
import com.lansano.otpublishers.headless.Internal.Helper.ErrorLogger;
import com.lansano.otpublishers.headless.Internal.Helper.ParseErrorLogger;
import com.lansano.otpublishers.headless.Internal.Helper.SharedPrefsProvider;
import com.lansano.otpublishers.headless.Internal.JsonObjectUtils;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfileScopedPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.UserPreferencesFactory;
import com.lansano.otpublishers.headless.Internal.profile.ProfileStateHelper;
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataPrefsUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncNotificationHandler {

    /**
     * Taken from the "show" flag; it is not cleared when the stored data is missing, so a value
     * from an earlier call on the same instance persists.
     */
    public boolean shouldShow;

    /**
     * In milliseconds, converted from the seconds in "duration"; a value of zero, including when
     * the key is absent, blocks display.
     */
    public int duration;

    /**
     * Replaced only when "show" is true and "sync" holds a non-empty object; the snackbar builders
     * receive this handler and can read it.
     */
    public JSONObject syncConfig = new JSONObject();

    public JSONObject completeConfig = new JSONObject();

    /**
     * 10 is the baseline value; display needs a value strictly greater than 10.
     */
    public int showSyncNotification = 10;

    /**
     * Writes only when mobile data is available, and writes to the same store (plain or
     * profile-scoped) that showNotification reads the counter from.
     */
    public static void resetSyncNotificationCount(@NonNull final Context context) {
        if(MobileDataPrefsUtils.isMobileDataAvailable(context,"AppDataParser"))
        {
            SharedPreferences defaultSharedPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE);
            SharedPreferences userPreferences = SharedPrefsProvider.getPreferences(context,"OTT_DEFAULT_USER");
            boolean isMultiProfileEnabled = BooleanPreferenceReader.readBoolean(false,
                userPreferences, "OT_ENABLE_MULTI_PROFILE");
            // With multi-profile on, reads and writes go through a wrapper keyed by the active
            // profile id, which is empty when none is stored.
            if(isMultiProfileEnabled) {
                final String profileId = defaultSharedPreferences.getString("OT_ACTIVE_PROFILE_ID","");

                defaultSharedPreferences = new ProfileScopedPreferences(context, defaultSharedPreferences,
                    profileId);

            }
            SharedPreferences.Editor editor = defaultSharedPreferences.edit();
            // apply() saves asynchronously, so the call returns before the write reaches disk.
            editor.putInt("OT_SHOW_SYNC_NOTIFICATION", 10).apply();}
    }

    public final void showNotification(@NonNull final FragmentActivity activity,
                                                 @NonNull final OTConfiguration otConfiguration,
                                                 @NonNull final OTPublishersHeadlessSDK sdk) {

        SharedPreferences otSdkPrefs = activity.getSharedPreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
            Context.MODE_PRIVATE);
        SharedPreferences userPreferences = new UserPreferencesFactory(activity,"OTT_DEFAULT_USER").getPreferences();
        boolean isMultiProfileEnabled = BooleanPreferenceReader.readBoolean(false,
            userPreferences, "OT_ENABLE_MULTI_PROFILE");
        if(isMultiProfileEnabled) {
            final String profileId = otSdkPrefs.getString("OT_ACTIVE_PROFILE_ID","");

            otSdkPrefs = new ProfileScopedPreferences(activity, otSdkPrefs,
                profileId);

        }
        JSONObject mobileDataJsonObject = new JSONObject();
        try {
            // A missing or empty string leaves the object empty, and so does a parse failure that
            // is logged below; either way the counter falls back to 10 and nothing is shown.
            final String mobileData = otSdkPrefs.getString("OT_MOBILE_DATA", "");
            if (!CommonStringUtils.isNullOrEmpty(mobileData)) {
                mobileDataJsonObject = new JSONObject(mobileData);
            }
        } catch (JSONException e) {
            ErrorLogger.logException(e,
                new StringBuilder("error while getting mobile data json, err: "), "OneTrust", 6);
        }
        if (JsonObjectUtils.isEmptyJson(mobileDataJsonObject)) {
            showSyncNotification = 10;
        } else {
            // config flags
            try {
                if (!JsonObjectUtils.isEmptyJson(mobileDataJsonObject) && mobileDataJsonObject.has("ntfyConfigData")) {
                    JSONObject syncObject = mobileDataJsonObject.getJSONObject("ntfyConfigData");
                    shouldShow = syncObject.optBoolean("show");
                    // For example, "duration": 5 gives 5000.
                    duration = syncObject.optInt("duration") * 1000;

                    // getJSONObject throws if "complete" or "sync" is not an object; the catch
                    // below then leaves whatever fields were already set.
                    if (shouldShow && syncObject.has("complete") && !JsonObjectUtils.isEmptyJson(syncObject.getJSONObject("complete"))) {
                        completeConfig = syncObject.getJSONObject("complete");
                    }
                    if (shouldShow && syncObject.has("sync") && !JsonObjectUtils.isEmptyJson(syncObject.getJSONObject("sync"))) {
                        syncConfig = syncObject.getJSONObject("sync");
                    }
                }
            } catch (JSONException e) {
                ParseErrorLogger.logWithMessage("parsing failed: ", e, "SyncNotification",
                    6);
            }

            // The stored counter is read only when showing is enabled and mobile data is
            // available; otherwise it is forced to 10.
            if (shouldShow && MobileDataPrefsUtils.isMobileDataAvailable(activity,"AppDataParser")) {
                SharedPreferences otSdkPrefsLocal = activity.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    Context.MODE_PRIVATE);
                SharedPreferences customSharedPreferences = new UserPreferencesFactory(activity,"OTT_DEFAULT_USER").getPreferences();
                boolean isMultiProfileEnabledLocal = BooleanPreferenceReader.readBoolean(false,
                    customSharedPreferences, "OT_ENABLE_MULTI_PROFILE");
                if(isMultiProfileEnabledLocal) {
                    final String profileId = otSdkPrefsLocal.getString("OT_ACTIVE_PROFILE_ID","");

                    otSdkPrefsLocal = new ProfileScopedPreferences(activity, otSdkPrefsLocal,
                        profileId);

                }
                showSyncNotification = otSdkPrefsLocal.getInt("OT_SHOW_SYNC_NOTIFICATION", 10);
            } else {
                showSyncNotification = 10;
            }
        }
        // For example, a stored 11 with duration 5000 shows the snackbar, while a stored 10 or a
        // duration of 0 only logs.
        final boolean shouldDisplay = showSyncNotification > 10;
        if (shouldDisplay && duration > 0) {
            OTLogger.log("SyncNotification", 4,
                "Showing Sync Notification");
            final SharedPreferences preferences = activity.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE);
            // Multi-profile state here comes from ProfileStateHelper, not from the boolean
            // preference read earlier.
            boolean isProfileEnabled = new ProfileStateHelper(activity).isMultiProfileEnabled();
            SharedPreferences localSharedPreferences = preferences;
            if(isProfileEnabled) {
                final String profileId = localSharedPreferences.getString("OT_ACTIVE_PROFILE_ID","");

                localSharedPreferences = new ProfileScopedPreferences(activity, localSharedPreferences,
                    profileId);

            }

            OTLogger.log("OneTrust", 4,
                "ui type " + localSharedPreferences.getInt("OT_UI_MODE_TYPE", 102));
            Snackbar snackbar;
            // Mode 101 selects the large layout; any other value, or the default 102 when the key
            // is missing, uses the default builder.
            if (localSharedPreferences.getInt("OT_UI_MODE_TYPE",
                102) == 101) {

                snackbar = new LargeSyncSnackbarBuilder().buildSnackbar(activity, otConfiguration, sdk, this);

            } else {
                snackbar = new DefaultSyncSnackbarBuilder().buildSnackbar(activity, otConfiguration, sdk, this);

            }
            // A builder may return null; the counter is reset only after a snackbar is actually
            // shown.
            if (snackbar != null) {
                snackbar.show();
                resetSyncNotificationCount(activity);
            }
        } else {
            // Logs why nothing was shown, giving the display decision and the duration.
            OTLogger.log("SyncNotification", 4,
                "Show Sync Notification:" + shouldDisplay + ",duration: " + duration);
        }
    }


}
