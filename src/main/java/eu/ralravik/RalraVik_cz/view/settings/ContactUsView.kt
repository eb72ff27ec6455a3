/*
 * Settings row that shows the translated contact-us label; a tap starts ContactFormActivity.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import app.feature.ResourceIds
import eu.ralravik.RalraVik_cz.ContactFormActivity
import eu.ralravik.core.ui.text.ArrowTextView
import translation.StringResolver

class ContactUsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ArrowTextView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The activity is started from the context passed in, which in init is the view's own
         * context.
         */
        fun openContactForm(context: Context, view: View) {
            context.startActivity(Intent(context, ContactFormActivity::class.java))
        }
    }

    /**
     * The label is resolved once here, at construction.
     */
    init {
        label.text = StringResolver
            .getInstance().getTranslation(ResourceIds.contactUsLabel)
        setOnClickListener { v ->
            openContactForm(context, v)
        }
    }
}
