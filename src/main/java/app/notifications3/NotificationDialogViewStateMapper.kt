package app.notifications3

import actions.ComponentAction
import app.notifications3.NotificationsDialogStateManager.NotificationsDialogState
import dialogactions.NotificationsDialogAction
import dividers.insertDividers
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowRightContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalTitleComponentModel
import notificationsettings.NotificationsRepository.DialogModel.FullNotificationDialogModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import resources.Resources
import resources.Strings
import sections.SectionRowsUseCase
import divider.DividerStyle

class NotificationDialogViewStateMapper(
    private val entityId: Int,
    private val disallowedNotificationIds: List<NotificationId>,
    private val notificationDialogHeaderUseCase: NotificationDialogHeaderUseCase,
    private val sectionRowsUseCase: SectionRowsUseCase,
) : NotificationsDialogStateContract, KoinComponent {

    private val resources: Resources by inject()

    override fun data(
        model: Pair<HeaderModel?, FullNotificationDialogModel>,
        state: NotificationsDialogState
    ): NotificationsDialogViewState {
        val dialogModel = model.second
        // The dialog switch reads as on when the dialog model reports the entity muted or the
        // local state has it disabled; either source alone is enough.
        val isDialogSwitchOn = isAnyTrue(dialogModel.isMuted, state.disabled)
        val sectionRows = buildSectionRows(
            allowedMap = dialogModel.notificationSettings,
            state = state.notificationSettings,
            isEntityMuted = isDialogSwitchOn
        )

        // Header comes first, then the switch, then the section rows; dividers are inserted into
        // this ordered list, so changing the order moves where separators appear.
        val rows = buildList<Any> {
            add(notificationDialogHeaderUseCase.execute(model.first))
            add(createSwitchRow(isDialogSwitchOn, createTitle { notificationSwitchLabel }))
            addAll(sectionRows)
        }.insertDividers(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING), 0)

        val notificationBarModel = NavigationBarModalTitleComponentModel(
            title = createTitle { notificationDialog.title },
            showCloseButton = true
        )

        return NotificationsDialogViewState(
            notificationBarModalTitleComponentModel = notificationBarModel,
            components = rows
        )
    }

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
                isSwitchOn = isDialogSwitchOn,
                false,
                accessibilityLabel = label
            ),
            false,
            false,
            actionTag = ComponentAction.Dispatch(NotificationsDialogAction.SetMuted(!isDialogSwitchOn))
        )
    }

    /**
     * The lambda picks a string id from the strings provider; the id is then resolved through the
     * same provider.
     */
    fun createTitle(providerToId: Strings.() -> Int): String {
        return resources.strings.getString(providerToId(resources.strings))
    }

    fun buildSectionRows(
        allowedMap: Map<NotificationId, Boolean>,
        state: Map<NotificationId, Boolean>,
        isEntityMuted: Boolean
    ): List<Any> {
        val allowedMapMerged = mergeAllowedStates(allowedMap, state)
        return sectionRowsUseCase.execute(
            SectionRowsUseCase.Params(
                entityId = entityId,
                allowedMap = allowedMapMerged,
                groupsExpandedStates = emptyMap(),
                isEntityMuted = isEntityMuted
            )
        )
    }

    fun isAnyTrue(first: Boolean, second: Boolean): Boolean {
        return second || first
    }

    fun mergeAllowedStates(
        allowedMap: Map<NotificationId, Boolean>,
        state: Map<NotificationId, Boolean>
    ): Map<NotificationId, Boolean> {
        // Disallowed ids are dropped before merging, so they never reach the section rows even if
        // local state holds a value for them. For each remaining id a local value wins over the
        // stored one, e.g. stored {1: true, 2: false} with state {2: true} gives {1: true, 2:
        // true}.
        return allowedMap
            .filter { it.key !in disallowedNotificationIds }
            .mapValues { entry ->
                state[entry.key] ?: entry.value
            }
    }
}
