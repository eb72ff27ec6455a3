/*
 * Checks the view bindings in two ways. Each inflate call must find every view its binding
 * exposes, and SingleTextBinding.bind must pick its text view and container from either a lone
 * text view or a LinearLayout. A view missing from a layout makes bind fail with a
 * NullPointerException whose message ends with the missing id's name.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {
    /**
     * Every test inflates or creates its views through this context with the MaterialComponents
     * theme applied.
     */
    private val context = RuntimeEnvironment.getApplication()
        .apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents) }
    private val inflater = LayoutInflater.from(context)

    @Test
    fun inflatedLayoutsHoldEveryViewTheirBindingNeeds() {
        // each inflate binds its own layout, so a layout without one of the bound views throws here
        assertEquals(app.feature.R.id.actionButton, ButtonRowBinding.inflate(inflater, null, false).button.id)
        assertEquals(app.feature.R.id.trailingImage, DetailHeaderBinding.inflate(inflater, null, false).badgeView.id)
        assertEquals(app.feature.R.id.sixthTextView, MatchDetailBinding.inflate(inflater, null, false).sixthTextView.id)
        // ListContainerBinding is created through inflateWithParent rather than inflate.
        assertEquals(app.feature.R.id.recyclerList, ListContainerBinding.inflateWithParent(inflater, null, false).recyclerList.id)
        // PromoScreenBinding.inflate takes only the inflater, and its actionButton field is the
        // view with the id promoActionButton.
        assertEquals(app.feature.R.id.promoActionButton, PromoScreenBinding.inflate(inflater).actionButton.id)
        assertEquals(app.feature.R.id.viewPager, TabPagerBinding.inflate(inflater, null, false).viewPager.id)
    }

    @Test
    fun singleTextBindsATextRootAsItsOwnText() {
        val text = AppCompatTextView(context)
        // When the root is itself a text view, it serves as both root and text view, and the
        // container stays null.
        val binding = SingleTextBinding.bind(text)
        assertSame(text, binding.textView)
        assertSame(text, binding.root)
        assertNull(binding.container)
    }

    @Test
    fun singleTextBindsTheMessageOfALinearLayout() {
        val row = LinearLayout(context)
        val message = AppCompatTextView(context).apply { id = app.feature.ViewIds.messageText }
        row.addView(message)
        // With a LinearLayout root, the child with the id messageText becomes the text view and
        // the layout itself becomes the container.
        val binding = SingleTextBinding.bind(row)
        assertSame(message, binding.textView)
        assertSame(row, binding.container)
    }

    @Test
    fun missingViewIsNamedInTheError() {
        // An empty LinearLayout has no messageText child, so bind throws.
        val error = assertThrows(NullPointerException::class.java) { SingleTextBinding.bind(LinearLayout(context)) }
        assertTrue(error.message!!.endsWith("messageText"))
    }
}
