/*
 * Builds a composable dark mode settings screen: a header, a divider and a row that opens a list
 * dialog of modes. The returned lambda holds the dialog's open flag and the selected mode as
 * remembered state, reads the stored mode once, and passes a selection callback down to the
 * dialog. Picking a mode stores it, logs a flag, applies it app-wide, closes the dialog and
 * restarts the settings activity.
 */
package app.settings.compose

import app.analytics2.AnalyticsLogger
import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import darkmode.createItems
import darkmode.toMode
import app.ui.dialog.DialogAction as dialogAction
import dividers.DividersSeparatorComponent
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import headercomponents.HeadersListMainComponent
import app.ui.listdialog.ListDialog
import app.listrow.ListRowSelectComponent
import app.settings.sort.Settings2 as Settings
import app.feature.ResourceIds
import app.feature.ResourceIds2
import ui.settings.SettingsItemModel
import divider.DividerStyle
import ui.theme.LsTheme
import translation.StringResolver

class DarkModeSettingsProvider(
    private val analytics: AnalyticsLogger,
    private val settings: Settings,
    private val translate: StringResolver
) {

    /**
     * The state lives in the composition of the returned lambda, so the open flag and the mode
     * start over each time the lambda enters composition again.
     */
    fun provideDarkModeSettingsDialog(): @Composable () -> Unit = {
        LsTheme {
            var open by remember { mutableStateOf(false) }
            // MODE_NIGHT_NO is only the starting value until the LaunchedEffect has read the
            // stored setting, so the first frame can show it whatever is stored.
            var selectedMode by remember { mutableIntStateOf(AppCompatDelegate.MODE_NIGHT_NO) }

            // Load the stored dark mode setting.
            LaunchedEffect(Unit) {
                // The effect is keyed on Unit, so it reads the setting once per entry into
                // composition, and later changes to the stored value are not picked up here.
                selectedMode = settings.get(Settings.SettingKey.DARK_MODE)
            }
            val activity = LocalActivity.current

            // Because remember has no keys, the lambda keeps the activity captured in the first
            // composition.
            val onOptionSelected: (Int) -> Unit = remember {
                { mode: Int ->
                    settings.set(Settings.SettingKey.DARK_MODE, mode)
                    // The flag is true for any mode other than MODE_NIGHT_NO, so modes other than
                    // plain light mode, such as following the device, are logged as enabled.
                    analytics.logFlag("sett_dark_mode_enabled", mode != AppCompatDelegate.MODE_NIGHT_NO)
                    AppCompatDelegate.setDefaultNightMode(mode)
                    selectedMode = mode
                    open = false
                    // A fresh SettingsActivity is started and the current one finished, so the
                    // screen is rebuilt under the new mode; with no activity in the composition,
                    // only the setting and the night mode change.
                    activity?.let {
                        it.startActivity(Intent(it, SettingsActivity::class.java))
                        it.finish()
                    }
                }
            }

            Content(onClick = { open = true })

            if (open) {
                Dialog(selectedMode, onOptionSelected, onDismiss = { open = false })
            }
        }
    }

    @Composable
    private fun Content(onClick: () -> Unit) {
        Column {
            HeadersListMainComponent(
                HeadersListMainComponentModel(
                    translate.getTranslation(ResourceIds.str_do_you_want_application_to_follow_the_dark_mode_of_your_mobile_device)
                )
            )

            DividersSeparatorComponent(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))

            SettingsRowItemArrow(
                SettingsItemModel(
                    iconId = ResourceIds2.img_phone,
                    itemTitle = translate.getTranslation(ResourceIds.str_dark_mode),
                    clickAction = { onClick() }
                )
            )
        }
    }

    @Composable
    private fun Dialog(
        selectedIndex: Int,
        onOptionSelected: (Int) -> Unit,
        onDismiss: () -> Unit
    ) {
        val dialogTitle = translate.getTranslation(ResourceIds.str_do_you_want_application_to_follow_the_dark_mode_of_your_mobile_device)
        // The dialog's selectedMode arrives here as selectedIndex, and toMode turns an item's
        // configuration back into the mode value handed to onOptionSelected.
        val listDialogItems = createItems(selectedIndex, translate)
        val footerContent = listOf<@Composable () -> Unit> {
            val closeText = translate.getTranslation(ResourceIds.profile_zavrit)
            dialogAction(closeText, Modifier.clickable { onDismiss() })
        }
        // Items are drawn by type: select rows call onOptionSelected, separator models draw a
        // divider and any other model draws nothing; both the dismiss callback and the footer's
        // close action call onDismiss.
        ListDialog(
            listDialogItems,
            { item ->
                when (item) {
                    is ListRowSelectComponentModel -> ListRowSelectComponent(
                        item,
                        { onOptionSelected(toMode(item.configuration)) },
                        showDivider = false
                    )
                    is DividersSeparatorComponentModel -> DividersSeparatorComponent(item)
                    else -> {}
                }
            },
            { onDismiss() },
            footerContent,
            title = dialogTitle
        )
    }
}
