/*
 * Reports the platform, version and package name, read from the package manager.
 */
package appinfo

import android.content.Context
import android.content.pm.PackageInfo

class PackageAppInfo(private val context: Context) : AppInfo {
    override val platform = "android"
    override val version
        get() = "${packageInfo.versionName}"
    override val packageName: String
        get() = packageInfo.packageName

    /**
     * Queried again on every read, so each property access does its own lookup.
     */
    val packageInfo: PackageInfo
        get() = context.packageManager.getPackageInfo(context.packageName, 0)

}
