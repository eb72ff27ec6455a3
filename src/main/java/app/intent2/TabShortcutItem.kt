/*
 * Adapts a main tab into a shortcut source. The id is "idTabMenu" plus the enum name, so the News
 * tab gives idTabMenuNEWS. The label is the given text, and the launch intent carries the tab
 * name.
 */
package app.intent2

import android.content.Intent
import app.maintabs.MainTab

internal class TabShortcutItem(
    private val tabMain: MainTab,
    private val iconResId: Int,
    private val text: String
) : IntentSource {

    val shortcutId: String = "idTabMenu${tabMain.name}" // Calculate once in constructor

    override fun getTitle(): String = shortcutId

    override fun getPackageName(): String = text

    override fun configureIntent(intent: Intent) {
        intent.putExtra("SHORTCUT_CHANGE_TAB_NAME", tabMain.name)
    }

    override fun getRequestCode(): Int = iconResId
}
