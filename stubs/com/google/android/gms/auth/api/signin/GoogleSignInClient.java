// Stand-in for Google Sign-In and One Tap (com.google.android.gms:play-services-auth), which the
// registry does not serve. Sign-in services are not rebuilt here: same package, names and members as
// the SDK's public API, only those the app calls; no account is ever signed in, every sign-in ends
// cancelled (CommonStatusCodes.CANCELED), as the Facebook stand-in's do. Nothing is sent to a server.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** The intent of the SDK's sign-in screen; its result always reads as cancelled. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(activity.getPackageName());
    }

    /** Nothing is signed in, so signing out completes at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
