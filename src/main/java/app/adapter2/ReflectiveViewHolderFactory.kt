/*
 * Creates BindingViewHolder instances by inflating a layout, optionally filling a container inside
 * it with an extra layout, then building the binding through reflection on the given class. The
 * constructor is looked up once, when the factory is created, and reused for every holder.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Constructor

internal class ReflectiveViewHolderFactory(
    private val layoutRes: Int,
    classHolder: Class<*>,
    private val extraLayoutRes: Int = 0,
    private val containerId: Int = 0
) : (ViewGroup) -> BindingViewHolder {
    // The binding object is created through the holder class's (View) constructor
    private val viewHolderConstructor: Constructor<*> = classHolder.getConstructor(View::class.java)
    fun createViewHolder(parent: ViewGroup): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutRes, parent, false)
        // Skipped when extraLayoutRes is 0 or containerId is not found.
        if (extraLayoutRes != 0) view.findViewById<ViewGroup?>(containerId)?.let { container ->
            inflater.inflate(extraLayoutRes, container, true)
        }
        // Any exception thrown by the constructor comes out wrapped in InvocationTargetException.
        val binding = viewHolderConstructor.newInstance(view)
        return BindingViewHolder(view, binding)
    }

    override fun invoke(parent: ViewGroup) = createViewHolder(parent)
}
