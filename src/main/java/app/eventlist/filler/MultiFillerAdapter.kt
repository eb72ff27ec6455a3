/*
 * Adapts an untyped DefaultFiller to ViewBinder. It ignores the context and swaps the argument
 * order to fill's model-then-holder order.
 */
package app.eventlist.filler

import android.content.Context
import app.binding.api.ViewBinder
import app.filler.DefaultFiller

class MultiFillerAdapter(private val fillerMulti: DefaultFiller<Any, Any>) :
    ViewBinder<Any, Any> {
    override fun bind(context: Context?, holder: Any, model: Any) {
        fillerMulti.fill(model, holder)
    }
}
