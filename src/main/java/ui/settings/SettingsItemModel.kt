/*
 * Holds the data for one settings row: an icon id, a plain title, an optional annotated title and
 * an optional click callback.
 */
package ui.settings

import androidx.compose.ui.text.AnnotatedString

data class SettingsItemModel(
    val iconId: Int,
    val itemTitle: String,
    val itemTitleAnnotated: AnnotatedString? = null,
    val clickAction: (() -> Unit)? = null,
)
