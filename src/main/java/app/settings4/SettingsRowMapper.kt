/*
 * Turns a Condition into a settings list-row model. createModel builds the row's labels, its
 * right-hand control and its tap action, each chosen by the condition's case. The Left and Right
 * cases show a switch that reflects their enabled and valid flags, and tapping emits a toggle
 * action that carries the negated state. The Empty case shows an icon, makes the whole row
 * clickable and opens the sound settings. All texts come from the Koin-injected Config.
 */
package app.settings4

import app.base2.Condition
import app.config.AppConfigHolder
import app.navigation6.SettingsAction
import settings.Config
import app.settings.AppSettings
import icons.ActionIconModel
import app.ui.listrow2.ContactFormNavigation
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowRightContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingsRowMapper :
    ExtensionSpec,
    KoinComponent {

    /**
     * Koin resolves this lazily on first use, so a Config must be registered before any text is
     * built.
     */
    private val config: Config by inject()

    // Resolves the text for the resource id picked from the current settings.
    fun createText(function: AppSettings.() -> Int) =
        config.strings().getString(function(config.strings().appSettings()))

    /**
     * Only the left case has a second label; every other case gets null and shows just a title.
     */
    fun getSubtitle(condition: Condition) = when (condition) {
        is Condition.LeftCondition -> createText { leftSubtitle }
        else -> null
    }

    fun getTitle(condition: Condition) = when (condition) {
        is Condition.LeftCondition -> createText { leftTitle }
        is Condition.RightCondition -> createText { rightTitle }
        is Condition.EmptyCondition -> createText { emptyTitle }
    }

    /**
     * The action carries the state to switch to, so a LeftCondition with isLeftEnabled true yields
     * BreakingNewsNotificationSwitch(false).
     */
    fun createAccessory(condition: Condition): ContactFormNavigation = when (condition) {
        is Condition.LeftCondition -> ContactFormNavigation.SelectAction(SettingsAction.BreakingNewsNotificationSwitch(condition.isLeftEnabled.not()))
        is Condition.RightCondition -> ContactFormNavigation.SelectAction(SettingsAction.MatchNotificationSwitch(condition.isRightEnabled.not()))
        is Condition.EmptyCondition -> ContactFormNavigation.SelectAction(SettingsAction.OpenNotificationsSoundSettings)
    }

    fun createLeftContent(condition: Condition): ListRowLeftContentComponentModel =
        ListRowLeftContentComponentModel(
            leadingContent = ListRowLeadingContentComponentModel.None,
            labels = ListRowLabelsComponentModel(
                firstLabel = getTitle(condition),
                secondLabel = getSubtitle(condition),
                tone = ListRowLabelsComponentModel.Tone.PRIMARY,
                prominence = ListRowLabelsComponentModel.Prominence.REGULAR,
            ),
        )

    /**
     * A switch is disabled when its validity flag is false; for example, isRightValid false gives
     * isDisabled true whatever isRightEnabled is.
     */
    fun createRightContent(condition: Condition): ListRowRightContentComponentModel = when (condition) {
        is Condition.LeftCondition -> ListRowRightContentComponentModel.Switch(
            isOn = condition.isLeftEnabled,
            isDisabled = !condition.isLeftValid,
        )

        is Condition.RightCondition -> ListRowRightContentComponentModel.Switch(
            isOn = condition.isRightEnabled,
            isDisabled = !condition.isRightValid,
        )

        is Condition.EmptyCondition -> ListRowRightContentComponentModel.Icon(
            ActionIconModel(
                AppConfigHolder.holder().icon(),
                size = ActionIconModel.IconSize.SIZE_16,
                color = ActionIconModel.IconColor.PRIMARY,
            ),
        )
    }

    /**
     * The whole row is clickable only for the Empty case, which shows an icon instead of a switch.
     */
    override fun createModel(dataModel: Condition): ListRowSettingsComponentModel = ListRowSettingsComponentModel(
        createLeftContent(dataModel),
        createRightContent(dataModel),
        disabled = false,
        clickableWholeRow = dataModel is Condition.EmptyCondition,
        configuration = createAccessory(dataModel),
    )
}
