// Stand-in for Google Sign-In and One Tap (com.google.android.gms:play-services-auth), which the
// registry does not serve. Sign-in services are not rebuilt here: same package, names and members as
// the SDK's public API, only those the app calls; no account is ever signed in, every sign-in ends
// cancelled (CommonStatusCodes.CANCELED), as the Facebook stand-in's do. Nothing is sent to a server.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** No account is ever signed in. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    /** The sign-in screen's result: always cancelled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
    }
}
