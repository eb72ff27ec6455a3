/*
 * Gives a view's direct children as an iterator, or null for views that are not ViewGroups.
 */
package app.views

import android.view.View
import android.view.ViewGroup

object ViewChildrenMapper : Function1<View, Iterator<View>?> {

    override fun invoke(view: View): Iterator<View>? =
        (view as? ViewGroup)?.childrenSequence()?.iterator()
}
