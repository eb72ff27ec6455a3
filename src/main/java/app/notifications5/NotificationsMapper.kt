/*
 * Turns a sport's notification flags into sorted settings rows, each with a switch and a tap
 * action. map groups the ids by NotificationGroup. A group whose sport config supplies info
 * becomes one combined row, and every other id becomes its own row. The rows are sorted by
 * priority, then converted to UI models, and a global disable greys them out and strips their
 * actions. Display strings come from a Config that Koin injects lazily.
 */
package app.notifications5

import app.base2.SettingsNotificationTypesModel
import app.navigation6.NotificationPreference
import app.navigation6.PickerState
import app.navigation6.SettingsAction
import app.ui.listrow2.ContactFormNavigation
import config.ConfigFactory
import config.Settings2
import config.SportConfig
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowRightContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel
import notifications.EventTab
import notifications.NotificationGroup
import icons.ActionIconModel
import icons.Icon
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class NotificationsMapper(
    private val sportConfigResolver: ConfigFactory,
): NotificationsContract, KoinComponent {

    /**
     * Resolved only on the first getSportName call, so constructing the mapper does not touch
     * Koin.
     */
    private val configLazy: Lazy<Config> = inject()

    private val config: Config
        get() = configLazy.value

    /**
     * isAdded is the row's current state. BEFORE_START switches all its ids off when it is on, and
     * opens the reminder picker when it is off. RACE_START and RACE_END simply invert their state.
     */
    fun resolveSportTimeline(group: NotificationGroup, isAdded: Boolean): SettingsAction {
        return when (group) {
            NotificationGroup.BEFORE_START -> {
                if (isAdded) {
                    buildItemsFromIds(group.eventTabs, isEnabled = false)
                } else {
                    SettingsAction.ShowModal(PickerState.MatchReminder)
                }
            }

            NotificationGroup.RACE_START,
            NotificationGroup.RACE_END -> {
                buildItemsFromIds(group.eventTabs, isEnabled = isAdded.not())
            }
        }
    }

    /**
     * Every id gets the same flag, so one action toggles a whole group at once.
     */
    fun buildItemsFromIds(
        list: List<Int>,
        isEnabled: Boolean
    ): SettingsAction.NotificationChangePreferences {
        val items = list.map { id ->
            NotificationPreference(
                id,
                isEnabled
            )
        }
        return SettingsAction.NotificationChangePreferences(items)
    }

    override fun map(dataModel: NotificationsContract.Model): List<ListRowSettingsComponentModel> {
        val sportConfig = sportConfigResolver.createFor(Settings2.forSport(dataModel.sportId))

        // Ids with no matching group gather under a null key and fall through to per-id rows.
        return dataModel
            .listNotifications.entries
            .groupBy { (id, _) ->  NotificationGroup.fromId(id) }
            .map { (group, choices) ->
                buildRowsForState(sportConfig, group, choices, dataModel.pendingNotifications)
            }
            .flatten()
            .sortedWith(RowOrderComparator())
            .map { model -> model.toSettingsRow(dataModel.globallyDisabled) }
    }


    fun buildRowsForState(
        sportConfig: SportConfig,
        group: NotificationGroup?,
        choices: List<Map.Entry<Int, Boolean>>,
        pendingNotifications: Map<Int, Boolean>
    ): List<SettingsNotificationTypesModel> {
        if (group != null) {
            val pendingInGroup = pendingNotifications
                .filterKeys { id -> id in group.eventTabs }

            // The return inside let leaves buildRowsForState with the single combined row. A null
            // result falls through to per-id rows.
            buildSportRow(sportConfig, group, choices, pendingInGroup)
                ?.let { return listOf(it) }
        }

        // Each id looks up its own pending flag in the full pending map.
        return choices.mapNotNull { choice ->
            buildDefaultRow(sportConfig, choice, pendingNotifications[choice.key])
        }
    }

    fun buildSportRow(
        sportConfig: SportConfig,
        group: NotificationGroup,
        choices: List<Map.Entry<Int, Boolean>>,
        pendingNotifications: Map<Int, Boolean>
    ): SettingsNotificationTypesModel? {
        // A null here means the sport has no combined row for this group, so the caller builds
        // rows per id.
        val notificationTypes = group.infoResolver()(sportConfig) ?: return null
        val enabledChoice = choices.firstOrNull { (_, value) -> value }
        val loadingChoice = pendingNotifications.entries.firstOrNull { (_, value) -> value }
        // Any pending entry marks the row as loading, even one whose pending value is false.
        val isLoading = pendingNotifications.isNotEmpty()

        val eventTypeFromChoice = findEventType(
            primary = enabledChoice?.key,
            pending = loadingChoice?.key,
            fallback = group.eventTabs.last()
        ) ?: return null


        // This is only true or null, because enabledChoice is the first entry whose value is true.
        val isOn = enabledChoice?.value
        val isPending = loadingChoice?.value
        // For choices {5=false, 6=true} with nothing pending, the row is on. With pending
        // {5=false}, isLoading is true and loadingChoice is null, so the row shows off.
        val resolvedState = isOn.resolveBoolean(isPending, isLoading)

        return SettingsNotificationTypesModel(
            group = group,
            sortPriority = eventTypeFromChoice.sortOrder,
            notificationIds = group.eventTabs,
            name = notificationTypes.name.getSportName(),
            suffix = buildSubtitle(resolvedState, group, eventTypeFromChoice, sportConfig),
            icon = notificationTypes.icon,
            isOn = resolvedState,
            isLoading = isLoading
        )
    }

    fun buildSubtitle(
        state: Boolean,
        group: NotificationGroup,
        eventTypeInfo: EventTab,
        sportConfig: SportConfig
    ) : String? {
        // Only an enabled BEFORE_START row gets a subtitle: the chosen event type's name, with a
        // leading space.
        val name = if (state && group == NotificationGroup.BEFORE_START) {
            sportConfig.notifications.notificationsMap[eventTypeInfo]?.name?.getSportName()
        } else {
            null
        }

        return name?.let { " $it" }
    }

    /**
     * When condition holds, the pending value decides the result. Otherwise the receiver does, and
     * null counts as false.
     */
    fun Boolean?.resolveBoolean(isTrue: Boolean?, condition: Boolean) : Boolean {
        return if (condition) {
            isTrue ?: false
        } else {
            this ?: false
        }
    }


    fun buildDefaultRow(
        sportConfig: SportConfig,
        pair: Map.Entry<Int, Boolean>,
        pending: Boolean?
    ): SettingsNotificationTypesModel? {
        val (typeId, value) = pair
        // The row is skipped when the id is not a known EventTab or the sport config has no entry
        // for it.
        val eventType = findEventType(typeId) ?: return null
        val notificationType = sportConfig.notifications.notificationsMap[eventType] ?: return null

        return SettingsNotificationTypesModel(
            group = null,
            sortPriority = eventType.sortOrder,
            notificationIds = listOf(eventType.value),
            name = notificationType.name.getSportName(),
            icon = notificationType.icon,
            isOn = pending ?: value,
            isLoading = pending != null,
        )
    }

    /**
     * A global disable forces the switch off, hides loading and removes the tap action, whatever
     * the row's own state is.
     */
    fun SettingsNotificationTypesModel.toSettingsRow(
        isGlobalyDisabled: Boolean
    ): ListRowSettingsComponentModel {
        return ListRowSettingsComponentModel(
            leftContent = ListRowLeftContentComponentModel(
                leadingContent = ListRowLeadingContentComponentModel.Icon(
                    ActionIconModel(
                        icon = Icon(icon.drawableId),
                        size = ActionIconModel.IconSize.SIZE_20,
                        color = ActionIconModel.IconColor.PRIMARY
                    )
                ),
                labels = ListRowLabelsComponentModel(
                    firstLabel = name,
                    secondLabel = suffix,
                    null,
                    tone = ListRowLabelsComponentModel.Tone.PRIMARY,
                    prominence = ListRowLabelsComponentModel.Prominence.REGULAR
                )
            ),
            rightContent = ListRowRightContentComponentModel.Switch(
                isOn = isGlobalyDisabled.not() && isOn,
                isDisabled = isGlobalyDisabled,
                isLoading = isGlobalyDisabled.not() && isLoading,
            ),
            disabled = isGlobalyDisabled,
            clickableWholeRow = false,
            configuration = buildTimelineModel(
                isGlobalyDisabled = isGlobalyDisabled,
                group = group,
                isOn = isOn,
                notificationIds = this.notificationIds
            )
        )
    }

    fun buildTimelineModel(
        isGlobalyDisabled: Boolean,
        group: NotificationGroup?,
        isOn: Boolean,
        notificationIds: List<Int>
    ): ContactFormNavigation.SelectAction? {
        if (isGlobalyDisabled) return null

        // Grouped rows use the group-specific behaviour. Ungrouped rows just invert their single
        // id.
        val action = group?.let { resolveSportTimeline(it, isOn) }
            ?: buildItemsFromIds(notificationIds, isEnabled = isOn.not())

        return ContactFormNavigation.SelectAction(action)
    }

    // The pending id wins, then the primary id, then the fallback; an unknown id falls through to the next one
    fun findEventType(
        primary: Int?,
        pending: Int? = null,
        fallback: Int? = null
    ): EventTab? {
        return pending?.let { EventTab.fromId(it) }
            ?: primary?.let { EventTab.fromId(it) }
            ?: fallback?.let { EventTab.fromId(it) }
    }

    fun Int.getSportName(): String {
        return config.stringResources.getString(this)
    }

    /**
     * Orders rows only by sortPriority, ascending.
     */
    private class RowOrderComparator : Comparator<SettingsNotificationTypesModel> {

        override fun compare(o1: SettingsNotificationTypesModel, o2: SettingsNotificationTypesModel) : Int {
            return compareValues(o1.sortPriority, o2.sortPriority)
        }
    }
}
