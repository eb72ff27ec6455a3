// Stand-in for Google Sign-In and One Tap (com.google.android.gms:play-services-auth), which the
// registry does not serve. Sign-in services are not rebuilt here: same package, names and members as
// the SDK's public API, only those the app calls; no account is ever signed in, every sign-in ends
// cancelled (CommonStatusCodes.CANCELED), as the Facebook stand-in's do. Nothing is sent to a server.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class BeginSignInResult {
    private final PendingIntent pendingIntent;

    public BeginSignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
