/*
 * Switch row labelled with the translated text-to-speech notifications string; a tap anywhere on
 * the row is forwarded as a click on the inner composeView.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import app.feature.ResourceIds2
import eu.ralravik.core.ui.customSwitch.SwitchView
import translation.StringResolver

class TextToSpeechNotificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwitchView(context, attrs, defStyleAttr) {

    init {

        setLabel(StringResolver.getInstance().getTranslation(ResourceIds2.textToSpeechNotifications))

        setOnClickListener {
            composeView.performClick()
        }
    }

}
