/*
 * Checks that DebugModeReceiver takes debug mode from a broadcast extra only while a specific
 * debug app package is installed, and otherwise turns it off. DebugMode is a reflection proxy that
 * records each setEnabled argument in switches, in call order.
 */
package app.debug.mode

import android.content.Intent
import android.content.pm.PackageInfo
import app.url.DebugMode
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugModeReceiverTest {
    private val context = RuntimeEnvironment.getApplication()
    private val switches = mutableListOf<Boolean>()
    private val debugMode = Proxy.newProxyInstance(DebugMode::class.java.classLoader, arrayOf(DebugMode::class.java)) { _, method, args ->
        if (method.name == "setEnabled") switches += args[0] as Boolean
        // Calls other than setEnabled are answered with null and are not recorded.
        null
    } as DebugMode

    private fun receive(enable: Boolean) =
        DebugModeReceiver(debugMode).onReceive(context, Intent().putExtra("INTENT_DEBUG_MODE_ENABLED", enable))

    @Test
    fun withoutTheDebugAppEveryBroadcastTurnsDebugModeOff() {
        receive(true)
        // The extra asks for true, but without the debug app the receiver sets false.
        assertEquals(listOf(false), switches)
    }

    @Test
    fun withTheDebugAppTheExtraDecides() {
        // Once the debug app package is installed in the shadow package manager, each extra is
        // passed through as sent.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "eu.ralravik.lsdebugapp" })
        receive(true)
        receive(false)
        assertEquals(listOf(true, false), switches)
    }
}
