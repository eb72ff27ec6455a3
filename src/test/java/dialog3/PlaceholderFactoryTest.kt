/*
 * Tests PlaceholderFactory.createView, which turns a DialogManager.DialogType into a row view: a
 * SimpleRowView for LOADING, a ButtonRowView for NETWORK_ERROR and null for USER_TERMS_ACCEPT. The
 * second test finds the row's button by ViewIds.ROW_BUTTON and clicks it before and after
 * setOnButtonClickListener.
 */
package dialog3

import android.view.View
import org.robolectric.RuntimeEnvironment
import app.feature.ViewIds
import app.ui.rows2.ButtonRowView
import app.ui.rows2.SimpleRowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceholderFactoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val factory = PlaceholderFactory()

    @Test
    fun eachDialogTypeGetsItsRow() {
        assertTrue(factory.createView(DialogManager.DialogType.LOADING, context) is SimpleRowView)
        assertTrue(factory.createView(DialogManager.DialogType.NETWORK_ERROR, context) is ButtonRowView)
        assertNull(factory.createView(DialogManager.DialogType.USER_TERMS_ACCEPT, context))
    }

    @Test
    fun networkErrorButtonReachesItsListenerOnceSet() {
        val row = factory.createView(DialogManager.DialogType.NETWORK_ERROR, context) as ButtonRowView
        val button = row.findViewById<View>(ViewIds.ROW_BUTTON)
        button.performClick() // no listener yet: ignored
        var clicks = 0
        row.setOnButtonClickListener(object : ButtonRowView.OnButtonClickListener {
            override fun onClick() { clicks++ }
        })
        button.performClick()
        // Only the click made after the listener was set is counted. The earlier click neither
        // throws nor is replayed later.
        assertEquals(1, clicks)
    }
}
