/*
 * Checks that ConfigModule2's provideAppInfo reports the same versionCode that the package manager
 * gives for the installed test application.
 */
package app.di

import eu.ralravik.RalraVik_cz.config.core.BuildType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigModule2Test {
    @Test
    fun appInfoGivesTheInstalledVersionCode() {
        val app = RuntimeEnvironment.getApplication()
        // The installed code is read as a Long and narrowed with toInt before the comparison.
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toInt()

        assertEquals(installed, ConfigModule2().provideAppInfo(BuildType()).versionCode)
    }
}
