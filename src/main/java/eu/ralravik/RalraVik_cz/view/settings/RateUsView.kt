/*
 * Settings row labelled with the translated rate-us text; a tap passes the host Activity to
 * AppRater to open the store page.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import app.feature.AppRater
import app.feature.ResourceIds2
import eu.ralravik.core.ui.text.ArrowTextView
import translation.StringResolver

class RateUsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ArrowTextView(context, attrs, defStyleAttr) {

    init {
        label.text = StringResolver.getInstance().getTranslation(ResourceIds2.rateUs)
        setOnClickListener {
            openStoreListing(context)
        }
    }

    companion object {

        private fun openStoreListing(context: Context) {
            // Throws ClassCastException if the view's context is not an Activity.
            AppRater.openStorePage(context as Activity)
        }
    }
}
