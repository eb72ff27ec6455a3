// Stand-in for the consent-management SDK's headless entry point (vendor segment renamed to
// com.lansano), which no registry serves. It has no consent server and no consent views: a start
// request succeeds at once, a group's consent is whatever is stored for it (nothing is ever stored
// by this stand-in, so no group is consented and the banner stays due), and asking it to show a
// view shows nothing and reports all views dismissed to the registered listener.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public final class OTPublishersHeadlessSDK {
    private static final String PREFERENCES = "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER";
    private static final String KEY_GROUP_PREFIX = "OT_GROUP_CONSENT_";
    private static final String KEY_CONSENT_GIVEN = "OT_CONSENT_GIVEN";
    /** Consent status of a group with no stored answer. */
    private static final int CONSENT_UNKNOWN = -1;

    private final SharedPreferences preferences;
    private OTEventListener eventListener;

    public OTPublishersHeadlessSDK(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void startSDK(String domainUrl, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        callback.onSuccess(new OTResponse("OneTrust", 200, "Stand-in consent SDK started", "{\"domainId\":\"" + domainId + "\"}"));
    }

    public void addEventListener(AppCompatActivity activity, OTEventListener listener) {
        this.eventListener = listener;
    }

    /** The banner is due until an answer was stored. */
    public boolean shouldShowBanner() {
        return !preferences.getBoolean(KEY_CONSENT_GIVEN, false);
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
        dismissAll("preferenceCenterClose");
    }

    public void setupUI(AppCompatActivity activity, int uiType) {
        dismissAll("bannerClose");
    }

    /** 1 consented, 0 refused, -1 no answer stored. */
    public int getConsentStatusForGroupId(String groupId) {
        return preferences.getInt(KEY_GROUP_PREFIX + groupId, CONSENT_UNKNOWN);
    }

    private void dismissAll(String interactionType) {
        if (eventListener != null) {
            eventListener.allSDKViewsDismissed(interactionType);
        }
    }
}
