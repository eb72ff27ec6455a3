package testing

import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Lets the app's loads (real threads that post back to the main looper) and Compose's frames run until [done]
 * holds, for at most [seconds]; fails with [what] otherwise.
 */
fun waitUntil(what: String, seconds: Int = 20, done: () -> Boolean) {
    val until = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < until) { "not seen in ${seconds}s: $what" }
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }
}
