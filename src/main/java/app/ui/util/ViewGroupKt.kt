/*
 * Recursively collects every descendant view whose tag equals the string, depth-first, with a
 * child's matching descendants listed before the child itself.
 */
package app.ui.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun ViewGroup.findViewsByTag(tag: String): List<View> {
	val list = mutableListOf<View>()
	children.forEach {
		if (it is ViewGroup) {
			list.addAll(it.findViewsByTag(tag))
		}
		if (it.tag == tag) {
			list.add(it)
		}
	}
	return list
}
