/*
 * Maps a build type string to the app-name resource. Any value other than debug or develop,
 * including the default, gives the release label.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.feature.ResourceIds2

class BuildType(private val buildType: String = "release") {

    fun getBuildTypeLabelRes(): Int {
        return when (buildType) {
            "debug" -> ResourceIds2.appNameDebug
            "develop" -> ResourceIds2.appNameDevelop
            else -> ResourceIds2.appNameRelease
        }
    }
}
