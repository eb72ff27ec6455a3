/*
 * Hosts a Compose settings row with a switch inside a ConstraintLayout so XML layouts can use it.
 * Label, subtitle, icon, enabled and checked values live in Compose mutable states; setters write
 * them and the composed row recomposes. A toggle in the UI writes checkedState and then calls the
 * listener. The checked setter also notifies the listener, while setCheckedWithoutListener does
 * not.
 */
package eu.ralravik.core.ui.customSwitch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import listsettings.ListSettingsComponent
import app.resources3.DrawableIds
import app.resources3.RawIds
import app.resources3.StyleableIds
import app.resources3.ViewIds

open class SwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A no-op default means a toggle before any listener is set does nothing; the setter may also
     * set it to null.
     */
    private var onCheckedChanged: ((Boolean) -> Unit)? = { _ -> }
    private val checkedState = mutableStateOf(true)
    private val labelState = mutableStateOf("")
    private val subtitleState = mutableStateOf<String?>(null)
    private val iconResState = mutableStateOf<Int?>(null)
    private val enabledState = mutableStateOf(true)

    val composeView: ComposeView

    init {
        inflate(context, RawIds.switchView, this)

        background = ResourcesCompat.getDrawable(resources, DrawableIds.switchBackground, context.theme)

        composeView = findViewById(ViewIds.composeView)
        // The composition is disposed when the view leaves the window or is released from a
        // pooling container.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )
        composeView.setContent {
            // remember returns the same state object each recomposition, and delegated reads
            // subscribe the row to later changes.
            val label by remember { labelState }
            val subtitle by remember { subtitleState }
            val iconId by remember { iconResState }

            ListSettingsComponent(
                title = label,
                subtitle = subtitle,
                checked = checkedState.value,
                changeState = { isChecked ->
                    checkedState.value = isChecked
                    onCheckedChanged?.invoke(isChecked)
                },
                enabled = enabledState.value,
                iconRes = iconId,
            )
        }
        // Afterward the inner view no longer matches ViewIds.composeView in later findViewById
        // lookups.
        composeView.id = View.NO_ID

        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs, StyleableIds.SwitchViewAttrs, 0, 0
        ).apply {
            // -1 is the fallback returned when the attribute is not set.
            val iconId = getResourceId(StyleableIds.SwitchViewIconRes, -1)
            recycle()
            // -1 means the attribute was not set
            val validIconId = iconId.takeIf { it != -1 }
            // With no icon attribute, iconResState stays null.
            if (validIconId != null) iconResState.value = validIconId
        }
    }

    /**
     * The setter notifies the listener even when the value is unchanged.
     */
    var checked: Boolean
        get() {
            return checkedState.value
        }
        set(value) {
            checkedState.value = value
            onCheckedChanged?.invoke(value)
        }

    fun setCheckedWithoutListener(checked: Boolean) {
        checkedState.value = checked
    }

    fun setEnabledComposeClick(enabled: Boolean) {
        enabledState.value = enabled
    }

    fun setIconRes(res: Int?) {
        iconResState.value = res
    }

    fun setLabel(text: String?) {
        // A null label becomes an empty string because the title state cannot hold null.
        labelState.value = text ?: ""
    }

    fun setOnCheckedChangedListener(listener: ((Boolean) -> Unit)?) {
        onCheckedChanged = listener
    }

    fun setSubtitle(text: String?) {
        subtitleState.value = text
    }

    companion object {}

}
