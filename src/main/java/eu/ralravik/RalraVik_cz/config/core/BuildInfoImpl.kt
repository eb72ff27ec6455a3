package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import android.os.Build
import app.config.BuildInfo
import app.config.RemoteSource

/**
 * The installed build's version, read from the package manager once.
 */
internal class BuildInfoImpl(
    context: Context,
    private val remoteSource: RemoteSource,
) : BuildInfo {

    private val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    override val versionName: String = packageInfo.versionName ?: ""

    @Suppress("DEPRECATION")
    override val versionCode: Int =
        if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode.toInt() else packageInfo.versionCode

    override val version: String
        get() = versionName

    /**
     * A build is made for one project, so it goes by the project's key.
     */
    override val name: String
        get() = remoteSource.getName()
}
