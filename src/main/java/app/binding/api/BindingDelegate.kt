/*
 * Adapts a view-binding function and its class to ViewTagMatcher; createHolder runs the function
 * on the view and ignores parent.
 */
package app.binding.api

import android.view.View
import android.view.ViewGroup

class BindingDelegate(
    private val bindFunction: (View) -> Any?,
    private val bindingClass: Class<*>
) : ViewTagMatcher {
    override fun matches(holder: Any): Boolean {
        // True when bindingClass is the holder's own class or a subclass of it.
        return holder.javaClass.isAssignableFrom(bindingClass)
    }

    override fun createHolder(view: View, parent: ViewGroup): Any? {
        return bindFunction(view)
    }
}
