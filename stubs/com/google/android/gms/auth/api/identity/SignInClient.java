// Stand-in for Google Sign-In and One Tap (com.google.android.gms:play-services-auth), which the
// registry does not serve. Sign-in services are not rebuilt here: same package, names and members as
// the SDK's public API, only those the app calls; no account is ever signed in, every sign-in ends
// cancelled (CommonStatusCodes.CANCELED), as the Facebook stand-in's do. Nothing is sent to a server.
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
    SignInClient() {
    }

    /** One Tap has no saved credential to offer: the request fails as cancelled. */
    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
    }

    /** The One Tap screen's result: always cancelled. */
    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        throw new ApiException(Status.RESULT_CANCELED);
    }
}
