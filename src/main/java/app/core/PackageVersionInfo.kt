/*
 * Reads this app's version name and code from the package manager once, at construction, and
 * returns the stored values.
 */
package app.core

import android.content.Context
import android.content.pm.PackageInfo

class PackageVersionInfo(context: Context) : VersionInfo {
    private val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    /**
     * longVersionCode needs API 28 or later.
     */
    private val packageVersionCode: Long = packageInfo.longVersionCode

    private val packageVersionName: String = packageInfo.versionName

    override fun getVersionName(): String = packageVersionName

    override fun getVersionCode(): Long = packageVersionCode
}
