package app.di

import android.content.Context
import android.content.pm.PackageManager
import app.config.AppConfig
import app.consent6.AppVersion
import app.consent6.AppVersionImpl
import app.log.LogLevel
import app.log.Logger2
import app.log.Logs

/**
 * Atom: App version information.
 *
 * Provides version information at runtime by querying the Android PackageManager.
 *
 * Purpose: Provide app version information to other parts of the app
 */
class AppVersionModule {

    /**
     * Creates AppVersion instance by reading from Android PackageManager.
     *
     * @param context Application context
     * @param config Application configuration
     * @return AppVersion implementation with runtime version information
     */
    fun createAppVersionInfo(context: Context, config: AppConfig): AppVersion {
        // Only NameNotFoundException is caught here, so any other failure from the package manager
        // reaches the caller.
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

            // Extract version information from PackageInfo (without BuildConfig)
            val versionCode = packageInfo.longVersionCode
            // versionName can be null on PackageInfo, and it is passed through unchanged.
            val versionName = packageInfo.versionName

            AppVersionImpl(
                versionCode,
                versionName,
                config
            )
        } catch (e: PackageManager.NameNotFoundException) {
            Logs.logCurrent(LogLevel.ERROR) {
                logVersionError(e, it)
            }

            // The fallback uses versionCode -1 and the name "Unknown", so a failed lookup can be
            // told apart from a real version.
            AppVersionImpl(
                -1L,
                "Unknown",
                config
            )
        }
    }

    /**
     * Provides debug build status; always false.
     */
    fun isDebugBuild(): Boolean {
        // This does not depend on the build type and always returns false.
        return false
    }

    /**
     * Provides app version name.
     */
    fun getVersionName(): String {
        // This is a fixed string that is not read from PackageInfo, so it can disagree with
        // createAppVersionInfo.
        return "25.10.4"
    }

}

private fun logVersionError(
    e: PackageManager.NameNotFoundException,
    logManager: Logger2
) {
    // The log level is chosen by the caller, and this only attaches the message and the exception.
    logManager.logWithThrowable("Can't get app version", e)
}
