/*
 * Reads app metadata through the Context: the label, a Media3 user agent built from it, the
 * version name and the system auto-rotate setting.
 */
package app.util5

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.media3.common.util.Util

object ContextUtils {
    fun Context.getAppName(): String {
        val appInfo = applicationInfo
        // A non-localized label is returned as is, and otherwise the label resource is resolved.
        return appInfo.nonLocalizedLabel?.toString() ?: getString(appInfo.labelRes) }

    fun Context.getUserAgent2(): String =
        Util.getUserAgent(this, getAppName())

    fun Context.getAppVersionName(): String {
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            // API 33 requires the PackageInfoFlags overload, and older versions take the plain int
            // flag.
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        else
            packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)

        return packageInfo.versionName
    }

    fun Context.isAutoRotateEnabled(): Boolean =
        Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
}
