package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import app.databinding.ScoreRowBinding
import app.feature.ResourceIds2
import views.BaseSettingsView
import translation.StringResolver

class VersionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseSettingsView(context, attrs, defStyleAttr) {

    init {

        // Binding attaches to the children already inflated by BaseSettingsView; it does not inflate a
        // new layout.
        ScoreRowBinding.bind(this).apply {
            primaryText.text = StringResolver.getInstance().getTranslation(ResourceIds2.version)
            // The cast assumes this view is only inflated inside SettingsActivity; in any other
            // host it throws ClassCastException.
            secondaryText.text = (context as SettingsActivity).config.buildInfo.versionName
        }
    }

}
