/*
 * Maps each list item model to its composable: language models become LanguageItem rows and
 * separator models become dividers.
 */
package app.launch

import androidx.compose.runtime.Composable
import dividers.DividersSeparatorComponent
import eu.ralravik.RalraVik_cz.view.settings.compose.language.LanguageItemModel
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel

object LanguageSettingsItemHolder {
    /**
     * Any other model type falls into the empty else branch and renders nothing, so such items are
     * skipped without an error.
     */
    val languageSettingsItemContent: @Composable (UIComponentModel) -> Unit =
        { item ->
            when (item) {
                is LanguageItemModel -> {
                    LanguageItem(model = item)
                }

                is DividersSeparatorComponentModel -> {
                    DividersSeparatorComponent(item)
                }

                else -> {
                }
            }
        }
}
