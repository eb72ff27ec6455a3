/*
 * Checks that the voice recognizer sends an activity result back to the callbacks passed to
 * requestPermission. The launcher lambda given to the constructor records the request code it is
 * started with. Each test then answers through onActivityResult using that code.
 */
package activityresult

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VoiceRecognizerImplTest {

    private val events = mutableListOf<String>()
    private var requestCode = -1
    /**
     * The first lambda only captures the request code, so requestCode stays -1 until request()
     * makes the recognizer launch and the tests can reuse the code.
     */
    private val recognizer = VoiceRecognizerImpl({ _, code -> requestCode = code }) { RuntimeEnvironment.getApplication() }

    private fun request() = recognizer.requestPermission({ events += "text:$it" }, { events += "error" })

    @Test
    fun bestMatchOfTheVoiceRequestGoesToTheResultCallbackOnce() {
        request()
        val data = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("arsenal", "arsenal fc"))

        // A result with another code is ignored, and a third call with the matching code adds
        // nothing. So the callbacks fire once, and only the first of the two matches, "arsenal",
        // is passed on.
        recognizer.onActivityResult(requestCode + 1, Activity.RESULT_OK, data)
        recognizer.onActivityResult(requestCode, Activity.RESULT_OK, data)
        recognizer.onActivityResult(requestCode, Activity.RESULT_OK, data)

        assertEquals(listOf("text:arsenal"), events)
    }

    @Test
    fun cancelledOrEmptyResultGoesToTheErrorCallback() {
        request()
        // A cancelled result and an OK result whose intent has no EXTRA_RESULTS both go to the
        // error callback. request() is called again first so that a request is waiting for the
        // second answer.
        recognizer.onActivityResult(requestCode, Activity.RESULT_CANCELED, null)
        request()
        recognizer.onActivityResult(requestCode, Activity.RESULT_OK, Intent())

        assertEquals(listOf("error", "error"), events)
    }
}
