/*
 * Maps a dialog header and an entity's notification settings into the dialog's view state. The
 * rows are the mapped header, a general mute switch, and one section per allowed notification
 * type, with divider components inserted between them. Settings pass through a merge: ids listed
 * as disallowed are removed, and values held in the dialog's local state override the stored ones.
 * The mute flag both sets the switch and marks the sections as globally disabled. Titles are
 * looked up in string resources injected through Koin.
 */
package app.notifications3

import app.ads.analytics.insertDividers
import app.navigation6.SettingsAction
import app.notifications2.NotificationSubscriptionRepository.SubscriptionResult
import app.notifications5.NotificationsContract
import app.ui.listrow2.ContactFormNavigation
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowRightContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalTitleComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import settings.StringResources
import divider.DividerStyle

class NotificationDialogViewStateMapper(
    private val entityId: Int,
    private val disallowedNotificationIds: List<Int>,
    private val notificationDialogHeaderUseCase: NotificationsHeaderContract,
    private val sectionRowsUseCase: NotificationsContract,
) : NotificationsDialogStateContract, KoinComponent {

    /**
     * Injected lazily, so it is resolved from Koin only when createTitle first runs.
     */
    private val resources: Config by inject()

    override fun data(
        model: Pair<NotificationsDialogEvent, SubscriptionResult.Notifications>,
        state: NotificationsDialogContract.State
    ): NotificationsDialogViewState {
        val dialogModel = model.second
        // The switch shows on when the stored subscription is muted or the local state marks it
        // disabled. Either one is enough.
        val isDialogSwitchOn = isAnyTrue(dialogModel.muted, state.disabled)
        val sectionRows = buildSectionRows(
            allowedMap = dialogModel.notificationSettings,
            state = state.notificationSettings,
            isEntityMuted = isDialogSwitchOn
        )

        // The order is fixed: header first, then the switch, then the sections.
        val rows = buildList<UIComponentModel> {
            add(notificationDialogHeaderUseCase.map(model.first))
            add(createSwitchRow(isDialogSwitchOn, createTitle { notificationSwitchLabel }))
            addAll(sectionRows)
        }.insertDividers(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING), 0)

        val notificationBarModel = NavigationBarModalTitleComponentModel(
            title = createTitle { notificationDialogTitle },
        )

        return NotificationsDialogViewState(
            navigationBar = notificationBarModel,
            components = rows
        )
    }

    /**
     * The switch's action carries the opposite of its current state. A switch shown on (true)
     * sends NotificationGeneralSwitch(false), so a tap asks for the flipped value.
     */
    fun createSwitchRow(
        isDialogSwitchOn: Boolean,
        label: String
    ): ListRowSettingsComponentModel {
        return ListRowSettingsComponentModel(
            leftContent = ListRowLeftContentComponentModel(
                leadingContent = ListRowLeadingContentComponentModel.None,
                labels = ListRowLabelsComponentModel(
                    firstLabel = label,
                    tone = ListRowLabelsComponentModel.Tone.PRIMARY,
                    prominence = ListRowLabelsComponentModel.Prominence.REGULAR
                )
            ),
            rightContent = ListRowRightContentComponentModel.Switch(
                isOn = isDialogSwitchOn,
                false,
            ),
            false,
            false,
            configuration = ContactFormNavigation.SelectAction(SettingsAction.NotificationGeneralSwitch(!isDialogSwitchOn))
        )
    }

    /**
     * The lambda picks a resource id from the StringResources instance, and that same instance
     * then turns the id into text.
     */
    fun createTitle(providerToId: StringResources.() -> Int): String {
        return resources.stringResources.getString(providerToId(resources.stringResources))
    }

    /**
     * No notifications are passed as pending. The entity's mute flag becomes the sections'
     * globally disabled flag, and entityId is passed as the sport id.
     */
    fun buildSectionRows(
        allowedMap: Map<Int, Boolean>,
        state: Map<Int, Boolean>,
        isEntityMuted: Boolean
    ): List<UIComponentModel> {
        val allowedMapMerged = mergeAllowedStates(allowedMap, state)
        return sectionRowsUseCase.map(
            NotificationsContract.Model(
                sportId = entityId,
                listNotifications = allowedMapMerged,
                pendingNotifications = emptyMap(),
                globallyDisabled = isEntityMuted
            )
        )
    }

    fun isAnyTrue(first: Boolean, second: Boolean): Boolean {
        return second || first
    }

    /**
     * Only keys of the stored map survive, minus the disallowed ids. Local state only overrides
     * values. For example, stored {1:true, 2:false, 3:true}, disallowed [3] and state {2:true,
     * 5:false} give {1:true, 2:true}; key 5 is dropped because it is not stored.
     */
    fun mergeAllowedStates(
        allowedMap: Map<Int, Boolean>,
        state: Map<Int, Boolean>
    ): Map<Int, Boolean> {
        return allowedMap
            .filter { it.key !in disallowedNotificationIds }
            .mapValues { entry ->
                state[entry.key] ?: entry.value
            }
    }
}
