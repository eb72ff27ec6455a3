/*
 * Compares the ids kept in local favorites (games, teams, players) with the entity ids subscribed
 * in the push notification repository, and shows the differences as rows in a selection dialog.
 * bind wires three debug buttons. Each click starts a coroutine on the default dispatcher that
 * reads the favorite ids, calls summarizeForType with the matching notification type and opens the
 * dialog. The players path goes through FavoritePlayersLoader, which is given this controller. The
 * player removal jobs read myPlayersStorage and pushNotificationRepository from the controller,
 * which is why both are internal.
 */
package app.debug2

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.resources3.ColorIds
import app.prefs.ResourceIds
import dialogs.SelectionDialog
import dialogs.SelectionDialogBuilder
import eu.ralravik.RalraVik_cz.MyGamesCache
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import app.player8.PlayersStorage as MyPlayersStorage
import app.push5.PushNotificationRepository
import app.debug4.ScreenBinder
import app.feature.MyTeamsStorage

/**
 * Binds the debug buttons that compare favorite games, teams and players with the
 * push notification subscriptions and list the differences in a selection dialog.
 */
internal class FavoritesPushController(
    internal val myPlayersStorage: MyPlayersStorage,
    internal val pushNotificationRepository: PushNotificationRepository
) : ScreenBinder {

    override fun bind(activity: Activity) {
        activity.findViewById<Button>(ResourceIds.debugFeat2Button0).setOnClickListener {
            onGamesClick(activity, it)
        }
        activity.findViewById<Button>(ResourceIds.debugFeat2Button1).setOnClickListener {
            onTeamsClick(activity, it)
        }
        activity.findViewById<Button>(ResourceIds.debugFeat2Button3).setOnClickListener {
            onPlayersClick(activity, it)
        }
    }

    /**
     * Nothing is undone here, so the click listeners stay attached to the buttons after unbind.
     */
    override fun unbind(activity: Activity) {
    }

    private fun onGamesClick(activity: Activity, view: View) {
        CoroutineScope(Dispatchers.Default).launch {
            val myGames = MyGamesCache.entries.keys
            // Games are matched against SPECIFIC subscriptions. Teams use TEMPLATE and the player
            // jobs use PLAYER.
            val stats = summarizeForType(myGames, NotificationEntityType.SPECIFIC)

            // No listener is passed, so selecting a row in the games dialog has no effect.
            SelectionDialogBuilder().createDialog(
                0,
                0,
                "Fav Pns GameId SportId ${stats.first} !!!Can differ!!!",
                ColorIds.dialogColor,
                null,
                stats.second.toTypedArray()
            ).show((activity as FragmentActivity).supportFragmentManager, "MyGames")
        }
    }

    private fun onTeamsClick(activity: Activity, view: View) {
        CoroutineScope(Dispatchers.Default).launch {
            // The keys of teamMap are cast without a check so they can be passed to
            // summarizeForType as strings.
            @Suppress("UNCHECKED_CAST") val teamIds = MyTeamsStorage.getInstance().teamMap.keys as Set<String>
            val stats = summarizeForType(teamIds, NotificationEntityType.TEMPLATE)

            SelectionDialogBuilder().createDialog(
                0,
                0,
                "Fav Pns TeamId SportId ${stats.first}",
                ColorIds.dialogColor,
                null,
                stats.second.toTypedArray(),
                object : SelectionDialog.Listener {

                    override fun onItemSelected(selectedItem: Any) {
                        val itemText = selectedItem.toString()

                        // Only the two action rows built by summarizeForType contain these
                        // phrases. All other rows fall through and do nothing. Each removal runs
                        // in its own coroutine, and the open dialog is not rebuilt afterwards.
                        if (itemText.contains("Remove above from PNS")) {
                            CoroutineScope(Dispatchers.Default).launch {
                                suspendRemoveTeamFromPns(selectedItem)
                            }
                            return
                        }

                        if (itemText.contains("Remove above from Fav")) {
                            CoroutineScope(Dispatchers.Default).launch {
                                suspendRemoveTeamFromFav(selectedItem)
                            }
                            return
                        }
                    }

                    override fun onItemHighlighted(position: Int, selectedItem: Any) {
                    }

                    override fun onCancel() {
                    }
                }
            ).show((activity as FragmentActivity).supportFragmentManager, "MyTeams")
        }
    }

    private fun onPlayersClick(activity: Activity, view: View) {
        CoroutineScope(Dispatchers.Default).launch(block = FavoritePlayersLoader(this, activity))
    }

    private suspend fun suspendRemoveTeamFromFav(selectedItem: Any) {
        // The text after ": " is the comma-joined id list. For example, "Remove above from Fav:
        // 12,34" gives ["12", "34"], and each id is passed to toggleTeam with 0 as the second
        // value.
        val items = selectedItem.toString().substringAfter(": ").split(",")
        items.forEach {
            MyTeamsStorage.getInstance().toggleTeam(MyTeamsStorage.TeamEntry(it, 0))
        }
    }

    private suspend fun suspendRemoveTeamFromPns(selectedItem: Any) {
        val splitted = selectedItem.toString().substringAfter(": ").split(",")
        // Every id becomes a TEMPLATE Preference, and the whole list goes to updateEntities in a
        // single call.
        val preferences = splitted.map { Preference(NotificationEntityType.TEMPLATE, it) }
        pushNotificationRepository.updateEntities(preferences)
    }

    /**
     * Returns pair of ( reportCounter, reportMessages )
     * reportCounter = (ids.size pushNotificationEntities.size)
     */
    internal suspend fun summarizeForType(ids: Set<String>, type: NotificationEntityType): Pair<String, Collection<String>> {
        // Only the first emission of observeState is used, and no emission gives an empty map.
        // Preferences of other types or with a null id are dropped. When two preferences share an
        // id, associateBy keeps the later one.
        val pushNotificationsEntities: Map<String?, Preference> = pushNotificationRepository.observeState()
            .map { preferences ->
                preferences
                    .filter { it.notificationEntityType == type && it.notificationEntityId != null }
                    .associateBy { it.notificationEntityId }
            }
            .firstOrNull() ?: emptyMap()
        val entityKeys = pushNotificationsEntities.keys
        // For example, 3 favorites and 5 matching subscriptions give "(3 5)".
        val reportCounter = "(${ids.size} ${entityKeys.size})"

        val reportMessages = mutableListOf<String>()

        // entities in favorites but not in PNS
        val removedFromPns = ids - entityKeys
        if (removedFromPns.isEmpty()) {
            reportMessages.add("No entity only in Favorites")
        } else {
            // The first column marks a favorite and the second a subscription, so id 7 found only
            // in favorites gives " X   -  7". These rows are sorted.
            reportMessages.addAll(removedFromPns.map { " X   -  $it" }.sorted())
            reportMessages.add("Remove above from Fav: ${removedFromPns.joinToString(",")}")
        }

        val addedToPns = entityKeys - ids
        if (addedToPns.isEmpty()) {
            reportMessages.add("No entity only in PNS")
        } else {
            // Subscription-only rows are not sorted. They append the subscription's sportId, or 0
            // when settings or sportId is missing.
            reportMessages.addAll(addedToPns.map { " -   X  $it   ${pushNotificationsEntities[it]?.settings?.sportId ?: 0}" })
            reportMessages.add("Remove above from PNS: ${addedToPns.joinToString(",")}")
        }

        // Ids present in both sets come last, one row each, in the order ids.intersect returns
        // them.
        ids.intersect(entityKeys).forEach {
            reportMessages.add(" X   X  $it   ${pushNotificationsEntities[it]?.settings?.sportId ?: 0}")
        }
        return Pair(reportCounter, reportMessages)
    }

    companion object
}
