/*
 * Turns a map of notification ids to checked flags into a sorted list of switch items for one
 * sport. The NotificationCreator builds each entry, and the items are then bucketed by
 * NotificationGroup. Ungrouped items stay flat, before-start items collapse into one single-select
 * group, and race start and race end items each become a plain group. The configGetter result
 * supplies group icons and names, and the ItemSorter orders both the before-start children and the
 * final list.
 */
package notifications2

import app.notifications2.NotificationCreator
import config.ConfigRegistry
import config.Settings2
import config.SportConfig
import groups.NotificationGroup
import notifications3.ItemSorter
import notifications3.NotificationSorter
import notifications3.SelectableNotification
import settings.Config

class NotificationSwitchBuilder(
    private val notificationFactory: NotificationCreator,
    private val configGetter: (Int) -> SportConfig = { ConfigRegistry.createFor(Settings2.forSport(it)) },
    private val notificationSwitchItemSorter: ItemSorter =
        NotificationSorter()
) : SwitchBuilder, bG.a_2 {

    // Resolved on first use; supplies the Config whose translate call and notification texts label
    // the groups.
    private val repository by lazy(rG.b_2.b()) { K().d().b().c<Config>(Config::class, null, null) }

    override fun buildItems(
        subscriptions: Map<Int, Boolean>,
        sportId: Int
    ): List<Any> {
        // Entries for which the factory returns null are dropped, so they appear nowhere in the
        // result.
        val notifications = subscriptions.entries.mapNotNull { (notificationId, isChecked) ->
            notificationFactory.create(notificationId, sportId, isChecked)
        }

        // Ids with no matching group map to the null key, and groupBy keeps the order in which
        // each group first appears.
        val groupedNotifications = notifications.groupBy { subscriptionUI ->
            NotificationGroup.fromId(subscriptionUI.id)
        }

        // Fetched once per call and shared by every group's infoResolver.
        val config = configGetter(sportId)

        val buildList = buildList {
            groupedNotifications.forEach { (group, items) ->
                when (group) {
                    null -> addAll(items)
                    // Example: if ids 1 and 2 are before-start and only 2 is checked, with name
                    // "2h", the title becomes the translated title plus " 2h" and hasChildItems is
                    // true; with nothing checked it is the title alone.
                    NotificationGroup.BEFORE_START -> add(
                        SelectableNotification.SingleSelectGroup(
                            // Group title followed by the name of the first selected option
                            name = repository.config.translate(repository.config.notificationTexts().beforeStartTitle()) +
                                    items.firstOrNull { item -> subscriptions[item.id] == true }
                                        ?.let { " ${it.name}" }.orEmpty(),
                            icon = group.infoResolver()?.invoke(config)?.icon,
                            hasChildItems = items.any { subscriptions[it.id] == true },
                            childItems = notificationSwitchItemSorter.sort(items)
                        )
                    )
                    // Unlike the before-start group, these children keep their order, and the name
                    // is null when the resolver or its info is missing.
                    NotificationGroup.RACE_START,
                    NotificationGroup.RACE_END -> {
                        val info = group.infoResolver()?.invoke(config)
                        add(
                            SelectableNotification.Group(
                                name = info
                                    ?.name
                                    ?.let { repository.config.translate(it) },
                                icon = info?.icon,
                                hasChildItems = items.any { subscriptions[it.id] == true },
                                childItems = items
                            )
                        )
                    }
                }
            }
        }

        // Sorts the top level, where groups and ungrouped items sit side by side.
        return notificationSwitchItemSorter.sort(buildList)
    }
}
