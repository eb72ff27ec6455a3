/*
 * Checks how StageTextBinder puts a stage text model onto an AddedTimeView: a text is shown with
 * its colour and background resources, while a missing or empty text hides the view. RecordingView
 * stores what the binder sets so each test can read it back, and a null field means the binder
 * never called that setter.
 */
package app.stage.ui

import app.view.Visibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import views.AddedTimeView
import views.ClickHandler

@RunWith(RobolectricTestRunner::class)
class StageTextBinderTest {

    /**
     * Setters the tests read back are recorded in the four fields; the rest do nothing.
     */
    private class RecordingView : AddedTimeView {
        var shownVisibility: Visibility? = null
        var shownText: CharSequence? = null
        var textColorRes: Int? = null
        var backgroundRes: Int? = null
        override val text: CharSequence get() = shownText ?: ""
        override fun setText(text: CharSequence) { shownText = text }
        override fun setSelected(selected: Boolean) = Unit
        override fun setTextColorRes(textColor: Int) { textColorRes = textColor }
        override fun setTextAppearanceStyle(bold: Boolean) = Unit
        override fun setVisibility(visibility: Visibility) { shownVisibility = visibility }
        override fun setOnClickListener(clickHandler: ClickHandler?) = Unit
        override fun setBackgroundRes(backgroundRes: Int) { this.backgroundRes = backgroundRes }
        override fun setBackgroundColorRes(backgroundColor: Int) = Unit
        override fun invalidate() = Unit
    }

    @Test
    fun textIsShownWithItsColourAndBackground() {
        val view = RecordingView()
        StageTextBinder().bindStageText(StageTextModel.Model("1st half", 11, 22), view)
        assertEquals(Visibility.VISIBLE, view.shownVisibility)
        assertEquals("1st half", view.shownText)
        assertEquals(11, view.textColorRes)
        assertEquals(22, view.backgroundRes)
    }

    @Test
    fun emptyOrMissingTextHidesTheViewAndLeavesItUntouched() {
        listOf(null, "").forEach { text ->
            val view = RecordingView()
            StageTextBinder().bindStageText(StageTextModel.Model(text, 11, 22), view)
            assertEquals(Visibility.GONE, view.shownVisibility)
            // Null text and background mean the binder only hid the view and set nothing else on
            // it.
            assertNull(view.shownText)
            assertNull(view.backgroundRes)
        }
    }
}
