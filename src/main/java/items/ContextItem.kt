package items

import android.content.Context

/**
 * One item, by its id, within the context it was made in (unnamed.ContextBuilder gives all its
 * items the same context).
 */
data class ContextItem(val context: Context, val id: Int)
