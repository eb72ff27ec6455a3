/*
 * Shows a settings row for picking an odds format and keeps that choice in step with the app's
 * odds config. The row's secondary text is the current format rendered by OddsFormatter, and
 * tapping the row opens a single-choice list dialog built from the configured supported formats. A
 * pick updates selectedFormat, the row text, the stored setting and the live odds config together.
 * The host context must be a SettingsActivity, which supplies the settings store, string resolver
 * and dialog helper. With no supported formats, the row hides itself.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ScoreRowBinding
import app.fragment.FragmentDialogHelper
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent
import app.list.ListDialog
import app.list.ListDialogFactory
import odds.OddsFormatter
import app.settings.sort.Settings2 as Settings
import res.Strings
import translation.StringResolver
import tree.DialogItem
import tree.InitialSelection
import tree.PositionHolder
import tree.TreeNode
import views.BaseSettingsView

class OddsFormatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSettingsView(context, attrs, defStyleAttr) {

    private val binding = ScoreRowBinding.bind(this)
    private val formatter = OddsFormatter()
    private val preferences: Settings
    private val strings: StringResolver
    private val dialogHelper: FragmentDialogHelper
    /**
     * The order of this list fixes the dialog positions, and the listener maps a picked position
     * straight back into it.
     */
    private val formats = ConfigComponent.INSTANCE.oddsConfig.supportedTypes
    /**
     * Starts from the live odds config rather than the stored setting, and only the selection
     * listener changes it after that.
     */
    private var selectedFormat = ConfigComponent.INSTANCE.oddsConfig.oddsFormatValue

    init {
        // The cast throws ClassCastException if the view is inflated in any other context.
        val settingsActivity = context as SettingsActivity
        preferences = settingsActivity.navigationHelper
        strings = settingsActivity.stringResolver
        dialogHelper = settingsActivity.imageLoaderFactory
        // Runs last because updateView reads strings, which is only assigned on the line above.
        updateView()
    }
    private fun getSortedFormatsDialogList(): List<DialogItem> {
        // Items carry only a title, no children and a placeholder payload, so a pick is resolved
        // by position alone: with formats [A, B, C], tapping the second row gives formats[1],
        // which is B.
        return formats.map { TreeNode(formatter.format(it), emptyList(), Any()) }
    }
    private inner class SelectionListener : ListDialog.StateListener {
        override fun onDismissed(requestCode: Int) {
        }

        override fun onItemSelected(
            selectedPosition: PositionHolder,
            dialogItem: DialogItem,
            requestCode: Int,
            source: ListDialog.From
        ) {
            selectedFormat = formats[selectedPosition.position()]
            binding.secondaryText.text = dialogItem.title
            // The setting is stored first and then applied to the live config, so both hold the
            // same value.
            preferences.set(Settings.SettingKey.ODDS_FORMAT, selectedFormat)
            ConfigComponent.INSTANCE.oddsConfig.setOddsFormat(selectedFormat)
        }
    }
    private fun showFormatDialog(view: View) {
        val blueprint = ListDialogFactory().createWithStateListener(
            InitialSelection(formats.indexOf(selectedFormat)),
            0,
            strings.getTranslation(Strings.oddsFormatDialogTitle),
            getSortedFormatsDialogList(),
            true,
            false,
            SelectionListener())
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        dialogHelper.showDialog(fragmentManager, blueprint, "list_view_dialog_tag")
    }

    fun updateView() {
        // With an empty list the row is hidden and no click listener is set, so the dialog can
        // never open with nothing to choose.
        if (formats.isEmpty()) {
            visibility = GONE
            return
        }
        binding.primaryText.text = strings.getTranslation(Strings.oddsFormatLabel)
        binding.secondaryText.text = formatter.format(selectedFormat)
        setOnClickListener { showFormatDialog(it)  }
    }
}
