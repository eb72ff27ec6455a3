package testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * A user who has seen the onboarding (the launcher opens it on a fresh install), on Wi-Fi as a device
 * reports it (Robolectric's default network has no subtype name, which the network error's report reads).
 */
fun returningUser() {
    val app = RuntimeEnvironment.getApplication()
    Shadows.shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    // Signed out, the settings live in the "settings" file.
    app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("onboarding_displayed", true).commit()
}
