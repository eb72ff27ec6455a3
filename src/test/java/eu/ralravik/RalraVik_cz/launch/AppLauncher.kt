package eu.ralravik.RalraVik_cz.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import testing.StandInServer
import testing.returningUser
import java.io.File

/** Starts the app like a user: resolves the MAIN/LAUNCHER activity from the manifest, launches it, dumps it.
 *  -Dlaunch.data=<folder> starts the stand-in data server on that folder first. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    @Test
    fun launch() {
        val server = System.getProperty("launch.data")?.takeIf { it.isNotBlank() }?.let { StandInServer(folder = File(it).absoluteFile) }
        server?.before()
        // With data, a user who has seen the onboarding (a first start opens it), so the main screen shows
        if (server != null) returningUser()
        try { launchAndDump() } finally { server?.after() }
    }

    private fun launchAndDump() {
        val out = File(System.getProperty("launch.out") ?: "target/launch").apply { mkdirs() }
        val app = RuntimeEnvironment.getApplication()
        // A connected network as a device reports one (Robolectric's default has no subtype name)
        Shadows.shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // -Dlaunch.intent=<uri> starts the app from a link, as a tap on a link or notification would
        val link = System.getProperty("launch.intent")?.takeIf { it.isNotBlank() }
        val intent = if (link != null) Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
            else Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val ri = app.packageManager.queryIntentActivities(intent, 0).firstOrNull()
            ?: error("no activity in the manifest for $intent")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(ri.activityInfo.name) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, Intent(intent).setClassName(app, cls.name)).setup()
        ShadowLooper.idleMainLooper()
        // the Activity on top: the launcher may have started the next screen and finished
        val next = org.robolectric.Shadows.shadowOf(controller.get()).nextStartedActivity
        val activity = if (next != null && next.component != null) {
            @Suppress("UNCHECKED_CAST")
            val nextCls = Class.forName(next.component!!.className) as Class<out Activity>
            Robolectric.buildActivity(nextCls, next).setup().also { ShadowLooper.idleMainLooper() }.get()
        } else controller.get()
        // The screens' loads from the stand-in run on threads of their own and post back to the main looper: a bounded wait.
        if (System.getProperty("launch.data")?.isNotBlank() == true) repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val root = activity.window.decorView
        val sb = StringBuilder("application=${app.javaClass.name} activity=${activity.javaClass.name}\n")
        dump(root, 0, sb)
        File(out, "viewtree.txt").writeText(sb.toString())
        val w = root.width.coerceAtLeast(1); val h = root.height.coerceAtLeast(1)
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File(out, "screenshot.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("LAUNCH: wrote ${File(out, "screenshot.png")} (${w}x$h) and viewtree.txt")
    }

    private fun dump(v: View, depth: Int, sb: StringBuilder) {
        val id = if (v.id != View.NO_ID) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "0x" + Integer.toHexString(v.id) } else ""
        sb.append("  ".repeat(depth)).append(v.javaClass.name)
        if (id.isNotEmpty()) sb.append(" #").append(id)
        sb.append(" [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is TextView) sb.append(" text=\"").append(v.text).append('"')
        sb.append('\n')
        if (v is ViewRootForTest) {
            fun walk(n: SemanticsNode, d: Int) {
                val t = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
                sb.append("  ".repeat(d)).append("compose ").append(n.boundsInRoot).append(if (t != null) " text=\"$t\"" else "").append('\n')
                n.children.forEach { walk(it, d + 1) }
            }
            walk(v.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
    }
}
