/*
 * Treats the app as freshly installed when its package's first-install and last-update timestamps
 * are equal.
 */
package app.util3

import android.content.Context
import android.content.pm.PackageManager

class AppInstallChecker {
    fun isFreshInstall(context: Context): Boolean = isFirstInstall(context)

    fun isFirstInstall(context: Context): Boolean {
        return try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.firstInstallTime == packageInfo.lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package reports false.
            false
        }
    }
}
