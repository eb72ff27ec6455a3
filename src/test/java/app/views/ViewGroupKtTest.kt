/*
 * Checks two ViewGroup extensions under Robolectric. descendantsSequence walks a view tree depth
 * first and yields each group before its own children. childIterator's remove drops the child
 * returned last, and iteration then carries on with the next child. Each test builds its tree from
 * plain Views and LinearLayouts tagged with strings, then compares the resulting tag lists.
 */
package app.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewGroupKtTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds a leaf view whose tag is the only thing the assertions read.
     */
    private fun view(tag: String) = View(context).apply { this.tag = tag }

    @Test
    fun descendantsComeDepthFirstWithEachGroupBeforeItsChildren() {
        val root = FrameLayout(context)
        val inner = LinearLayout(context).apply { tag = "inner" }
        val deepest = LinearLayout(context).apply { tag = "deepest"; addView(view("c")) }
        inner.addView(view("b"))
        inner.addView(deepest)
        inner.addView(LinearLayout(context).apply { tag = "empty" })
        root.addView(view("a"))
        root.addView(inner)
        root.addView(view("d"))

        // The expected order follows from the tree: a, then inner with its subtree (b, deepest, c,
        // empty), then d. The empty group still appears although it has no children.
        assertEquals(
            listOf("a", "inner", "b", "deepest", "c", "empty", "d"),
            root.descendantsSequence().map { it.tag }.toList()
        )
    }

    @Test
    fun childIteratorRemoveTakesOutTheLastReturnedChild() {
        val root = FrameLayout(context)
        root.addView(view("a"))
        root.addView(view("b"))
        root.addView(view("c"))

        // Two next() calls return a and b, so remove takes out b. The following next() gives c, so
        // the removal does not make the iterator skip the child after it.
        val iterator = root.childIterator()
        iterator.next()
        iterator.next()
        iterator.remove()

        assertEquals(listOf("a", "c"), root.childrenSequence().map { it.tag }.toList())
        assertEquals("c", iterator.next().tag)
    }
}
