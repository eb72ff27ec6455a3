/*
 * Applies a choice from the default sport dialog: it shows the sport's title, stores its id as
 * DEFAULT_SPORT and logs that id.
 */
package eu.ralravik.RalraVik_cz.view.settings

import app.core2.PreferencesHolder
import app.list.ListDialog
import app.participant.AppSingleton
import app.participant.SportEntity
import app.settings.sort.Settings2 as Settings
import app.settings.sort.Settings2.SettingKey
import tree.DialogItem
import tree.PositionHolder

internal class SportSelectionListener(
    private val sportList: AppSingleton,
    private val view: DefaultSportView
) : ListDialog.StateListener {
    override fun onItemSelected(
        selectionIndex: PositionHolder,
        selectedItem: DialogItem,
        index: Int,
        from: ListDialog.From
    ) {
        // The dialog position indexes sortedCache as it is read now, matching the order
        // buildSportItems used when it built the dialog.
        val sport = sportList.sortedCache[selectionIndex.position] as SportEntity
        DefaultSportView.getBinding(view).secondaryText.text = sport.title
        Settings.instance.setInt(SettingKey.DEFAULT_SPORT, sport.id)
        PreferencesHolder.listener.logCount("sett_sport_default", sport.id)
    }

    override fun onDismissed(index: Int) {
    }
}
