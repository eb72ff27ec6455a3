/*
 * Wraps a Context so that ContextItem instances can be created from only an id.
 */
package unnamed

import android.content.Context
import items.ContextItem

class ContextBuilder(private val context: Context) {
    fun createItem(id: Int) = ContextItem(context, id)

    companion object {
        fun create(context: Context) = ContextBuilder(context)
    }
}
