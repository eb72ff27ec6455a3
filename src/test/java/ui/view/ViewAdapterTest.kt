/*
 * Checks the adapters from asViewAdapter and asImageViewAdapter against real Android views in
 * Robolectric. Each Visibility value should set the matching View constant, and a null click
 * handler should remove the listener. A zero colour resource or a null image resource should leave
 * a transparent ColorDrawable.
 */
package ui.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import views.ClickHandler
import app.view.Visibility

@RunWith(RobolectricTestRunner::class)
class ViewAdapterTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun visibilityMapsToTheAndroidConstants() {
        val view = View(context)
        val adapter = view.asViewAdapter()

        adapter.setVisibility(Visibility.INVISIBLE)
        assertEquals(View.INVISIBLE, view.visibility)
        adapter.setVisibility(Visibility.GONE)
        assertEquals(View.GONE, view.visibility)
        adapter.setVisibility(Visibility.VISIBLE)
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun nullClickHandlerRemovesTheListener() {
        val view = View(context)
        val adapter = view.asViewAdapter()
        var clicks = 0
        adapter.setOnClickListener(ClickHandler { clicks++ })
        // performClick returns true only when a listener is set, so this also proves that
        // setOnClickListener attached one.
        assertTrue(view.performClick())
        assertEquals(1, clicks)

        adapter.setOnClickListener(null)
        // This checks that the listener is removed, not replaced by one that does nothing.
        assertFalse(view.hasOnClickListeners())
    }

    @Test
    fun zeroBackgroundColourIsAppliedAsTransparent() {
        val view = View(context)
        view.asViewAdapter().setBackgroundColorRes(0)
        // Resource 0 is expected to become a ColorDrawable of colour 0, which is fully transparent
        // ARGB.
        assertEquals(0, (view.background as android.graphics.drawable.ColorDrawable).color)
    }

    @Test
    fun nullImageResourceClearsToTransparent() {
        val imageView = ImageView(context)
        imageView.asImageViewAdapter().setImageResourceId(null)
        // A null resource is expected to leave a ColorDrawable of colour 0 rather than no
        // drawable.
        assertEquals(0, (imageView.drawable as android.graphics.drawable.ColorDrawable).color)
    }
}
