package app.participant.view

import android.content.Context
import android.view.View
import android.widget.TextView
import app.binding.api.ViewBinder
import app.feature.ResourceIds2
import translation.StringResolver

/**
 * Binds a translated label followed by the given value, or hides the view when there is no value.
 */
class TranslatedTextBinder(
    private val translate: StringResolver,
) : ViewBinder<Any, Any> {

    override fun bind(context: Context, view: Any, model: Any) {
        // A null model is accepted and hides the view; any non-String model throws
        // ClassCastException.
        bindText(context, view as TextView, model as String?)
    }

    fun bindText(context: Context, textView: TextView, value: String?) {
        // An empty string still counts as a value and produces "label: " with nothing after it.
        if (value != null) {
            textView.text = translate.getTranslation(ResourceIds2.labelTitle) + ": " + value
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }
}
