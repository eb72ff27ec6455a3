/*
 * Settings row that inflates a label, a switch and an extra-info text, and gives itself the
 * settings item background. It exposes the three child views so callers set the texts and switch
 * listeners themselves; only setChecked is forwarded directly.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.feature.ResourceIdsA
import app.feature.ViewIds
import app.resources3.DrawableIds
import com.google.android.material.materialswitch.MaterialSwitch

class SwitchExtraInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val extraInfoText: AppCompatTextView
    private val switchView: MaterialSwitch
    private val labelText: AppCompatTextView

    init {
        // Inflation must come before the lookups below, which search the inflated children.
        inflate(context, ResourceIdsA.switchExtraInfo, this)
        // Set in code after the superclass constructor has read the attributes, so any background
        // given in XML is replaced.
        this.background = ResourcesCompat.getDrawable(
            resources,
            DrawableIds.settingsItemBackground,
            context.theme
        )

        extraInfoText = findViewById(ViewIds.switchExtraInfo)
        switchView = findViewById(ViewIds.switchControl)
        labelText = findViewById(ViewIds.switchLabel)
    }

    fun getSwitch(): MaterialSwitch {
        return switchView
    }

    fun getSwitchExtraInfo(): AppCompatTextView {
        return extraInfoText
    }

    fun getSwitchLabel(): AppCompatTextView {
        return labelText
    }

    fun setChecked(checked: Boolean) {
        switchView.setChecked(checked)
    }
}
