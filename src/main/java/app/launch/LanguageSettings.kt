/*
 * Builds the language settings row for a settings screen and the dialog it opens, but only when
 * more than one project id is configured. A single remembered showDialog flag ties the pieces
 * together: the row's click sets it, and the dialog's dismiss, its close action and each language
 * item's click clear it. The dialog's language items are built from the language repository, with
 * dividers between them. Choosing a language saves a locale code, logs the old and new parent
 * project ids, asks the AppRestarter to restart the activity and closes the dialog.
 */
package app.launch

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.config.AppConfigHolder
import app.config.AppConfig
import app.ui.dialog.DialogAction
import divider.DividerStyle
import eu.ralravik.RalraVik_cz.view.settings.compose.language.LanguageItemModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import icons.ChevronIcon
import app.language.AppLanguage
import app.language.LanguageRepository
import app.ui.listdialog.ListDialog
import app.util3.LocalePrefs
import app.lookup3.IntMapper
import app.binding.api.AppRestarter
import ui.settings.SettingsItemModel
import app.settings.compose.SettingsRowItem
import app.settings.compose.LanguagePickerRow
import eu.ralravik.multiplatform.components.UIComponentModel
import slot.ArticleSlot
import ui.theme.LsTheme as AppTheme
import translation.StringResolver
import app.feature.ResourceIds2

/**
 * enabledProjectIds is used two ways: its keys pick which languages are offered and decide whether
 * the row appears at all, and its values are the locale codes saved when a language is chosen,
 * looked up by the string form of a parent project id.
 */
class LanguageSettingsItemProvider(
    private val enabledProjectIds: Map<String, String>,
    private val config: AppConfig,
    private val translate: StringResolver,
    private val appLanguages: LanguageRepository,
    private val localePrefsManager: LocalePrefs,
    private val appRestarter: AppRestarter,
    private val analytics: AnalyticsLogger,
    private val iconResourceResolver: IntMapper,
) {

    fun provideLanguageSettingsItemComposable(activity: Activity): @Composable () -> Unit = {
        if (enabledProjectIds.keys.size > 1) {
            AppTheme {
                // remember keeps the dialog flag across recompositions only; it is not saved
                // state, so a recreated activity starts with the dialog closed.
                val showDialog = remember { mutableStateOf(false) }

                SettingsRowItem(
                    model = SettingsItemModel(
                        iconId = ChevronIcon.resolve(AppConfigHolder.current().languageIcon()),
                        itemTitle = translate.getTranslation(ResourceIds2.languageSettings),
                        clickAction = { showDialog.value = true },
                    ),
                    rightSideContent = {
                        LanguagePickerRow(appLanguages.getLanguageForParentProjectId(config.project.id))
                    },
                )

                if (showDialog.value) {
                    // The language list and the current language are queried again on every
                    // composition while the dialog is open, so the dialog reflects the
                    // repository's state at that moment.
                    val languages = appLanguages.filterLanguages(enabledProjectIds.keys.toList())
                    val currentLanguage = appLanguages.getLanguageForParentProjectId(config.project.id)
                    ListDialog(
                        items = buildLanguageItems(languages, currentLanguage, activity, showDialog),
                        itemFactory = ArticleSlot { LanguageSettingsItemHolder.languageSettingsItemContent(it as UIComponentModel) },
                        onDismissRequest = { showDialog.value = false },
                        title = translate.getTranslation(ResourceIds2.languageSettings),
                        dialogActions = listOf<@Composable () -> Unit>({
                            DialogAction(
                                text = translate.getTranslation(ResourceIds2.dialogClose),
                                modifier = Modifier.clickable { showDialog.value = false },
                            )
                        }),
                    )
                }
            }
        }
    }

    private fun buildLanguageItems(
        languages: List<AppLanguage>,
        currentLanguage: AppLanguage,
        activity: Activity,
        showDialog: MutableState<Boolean>,
    ): List<Any> = buildList {
        // Dividers go only between entries, so three languages give five items: L0, divider, L1,
        // divider, L2.
        languages.forEachIndexed { index, language ->
            add(
                LanguageItemModel(
                    title = language.languageTitle,
                    flagResourceId = iconResourceResolver.mapValue(language.flagId),
                    isSelected = language == currentLanguage,
                    onClick = { applyLanguageChange(language, currentLanguage, activity, showDialog) },
                ),
            )
            if (index < languages.size - 1) {
                add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
            }
        }
    }

    private fun applyLanguageChange(
        language: AppLanguage,
        currentLanguage: AppLanguage,
        activity: Activity,
        showDialog: MutableState<Boolean>,
    ) {
        // Projects without a mapped locale fall back to the default one
        val languageCode = enabledProjectIds[language.parentProjectId.toString()] ?: "en_US"
        // The locale is saved before the restart is requested, so the restarted screen can read
        // the new value.
        localePrefsManager.saveLocale(languageCode)
        trackLanguageChange(currentLanguage.parentProjectId, language.parentProjectId)
        appRestarter.restart(activity)
        showDialog.value = false
    }

    private fun trackLanguageChange(oldValue: Int?, newValue: Int) {
        // No analytics event is sent when the old parent project id is null, so only changes from
        // a known project are logged.
        if (oldValue != null) {
            analytics.setIntParam(AnalyticsEvent.AnalyticsParam.OLD_VALUE, oldValue)
                .setIntParam(AnalyticsEvent.AnalyticsParam.NEW_VALUE, newValue)
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.CHANGE_PROJECT)
        }
    }
}
