/*
 * Builds the right side of one settings list row from a Model, choosing between a navigation icon,
 * a switch, a select with text, a login button, a color-scheme icon or nothing, by row type.
 * buildRightContent is a single branch per row type with no else, so every SettingsRowType
 * constant must be placed in one branch. Most shown values come pre-formatted from the model; the
 * injected Config is used only for the login button text and for the drawables table that the
 * language row's flag is looked up in, through selectContent and assetsBoundingBox.
 */
package app.settings3

import icons.ActionIconModel
import app.config.AppConfigHolder
import app.language.AppLanguage
import app.settings4.SettingsItem as SettingsRowType
import app.values.ValueLookup
import app.navigation6.ColorSchemeType
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowRightContentComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class RightContentMapper : ListRowRightContentUseCase, KoinComponent {

    /**
     * Resolved lazily through Koin; it is first touched only when a USER_NOT_LOGGED_IN or non-null
     * CHANGE_LANGUAGE row is built.
     */
    private val repository by inject<Config>()

    override fun buildRightContent(
        dataModel: Model
    ): ListRowRightContentComponentModel {
        return when (dataModel.rowType) {
            // These sixteen row types share one navigation icon at SIZE_16, smaller than the
            // SIZE_20 used for the color scheme icon.
            SettingsRowType.NOTIFICATIONS_SETTINGS,
            SettingsRowType.NOTIFICATIONS_PUSH_DISABLED,
            SettingsRowType.VOICE_NOTIFICATIONS,
            SettingsRowType.USER_LOGGED_IN,
            SettingsRowType.SUBSCRIPTION,
            SettingsRowType.REDEEM_CODE,
            SettingsRowType.PREMIUM_OFFER,
            SettingsRowType.CHANGE_SPORTS_ORDER_IN_THE_MENU,
            SettingsRowType.RATE_THIS_APP,
            SettingsRowType.FREQUENTLY_ASKED_QUESTIONS,
            SettingsRowType.SEND_US_FEEDBACK,
            SettingsRowType.TERM_OF_USE,
            SettingsRowType.PRIVACY_POLICY,
            SettingsRowType.GDPR_AND_JOURNALISM,
            SettingsRowType.PRIVACY_SETTINGS,
            SettingsRowType.IMPRESSUM ->
                ListRowRightContentComponentModel.Icon(
                    icon = ActionIconModel(
                        icon = AppConfigHolder.instance.icons().navigationIcon(),
                        color = ActionIconModel.IconColor.PRIMARY,
                        size = ActionIconModel.IconSize.SIZE_16,
                    )
                )

            // Delegates so that a null language gives None instead of an empty select.
            SettingsRowType.CHANGE_LANGUAGE ->
                selectContent(dataModel.appLanguage)

            // This row shows nothing on the right, unlike the other select-style rows.
            SettingsRowType.PRIMARY_TAB_AFTER_STARTING_THE_APP ->
                ListRowRightContentComponentModel.None

            SettingsRowType.USER_NOT_LOGGED_IN ->
                ListRowRightContentComponentModel.Button(
                    label = repository.stringResources.getString(
                        repository.stringResources.appSettings.settingLoginButton
                    )
                )

            // The componentId is the enum constant name, so renaming a SettingsRowType constant
            // changes the id that toggle events carry.
            SettingsRowType.HIDE_BETTING_CONTENT ->
                ListRowRightContentComponentModel.Switch(
                    isOn = dataModel.hideBettingContent,
                    componentId = dataModel.rowType.name
                )

            // The switch still shows showOddsInList but is disabled while oddsEnabled is false;
            // e.g. oddsEnabled = false, showOddsInList = true gives an on switch that cannot be
            // toggled.
            SettingsRowType.SHOW_ODDS_IN_THE_LIST_OF_GAME ->
                ListRowRightContentComponentModel.Switch(
                    isOn = dataModel.showOddsInList,
                    isDisabled = !dataModel.oddsEnabled,
                    componentId = dataModel.rowType.name
                )

            // ODDS_FORMAT, PRIMARY_SPORT, ORDER_MATCHES_BY and VERSION show the model's text as
            // is, with no lookup here.
            SettingsRowType.ODDS_FORMAT ->
                ListRowRightContentComponentModel.Select(
                    text = dataModel.oddsFormatName
                )

            SettingsRowType.PRIMARY_SPORT_AFTER_STARTING_THE_APP ->
                ListRowRightContentComponentModel.Select(
                    text = dataModel.defaultSportName
                )

            SettingsRowType.ORDER_MATCHES_BY ->
                ListRowRightContentComponentModel.Select(
                    text = dataModel.orderByMatches
                )

            SettingsRowType.VERSION ->
                ListRowRightContentComponentModel.Select(
                    text = dataModel.version
                )

            // The icon comes from calling the provider that the chosen ColorSchemeType returns, so
            // each scheme supplies its own icon.
            SettingsRowType.COLOR_SCHEME ->
                ListRowRightContentComponentModel.Icon(
                    icon = ActionIconModel(
                        icon = dataModel.colorScheme.iconProvider().invoke(),
                        color = ActionIconModel.IconColor.PRIMARY,
                        size = ActionIconModel.IconSize.SIZE_20,
                    )
                )
        }
    }

    /**
     * A null image gives a null box, so the Select shows only its text and no flag.
     */
    private fun assetsBoundingBox(image: Int?) : AssetsBoundingBoxComponentModel? {
        return if (image != null)
            AssetsBoundingBoxComponentModel(
                imageSource = ImageSource.Local(image),
                size = AssetsBoundingBoxComponentModel.Size.S,
            )
        else null
    }

    /**
     * The flag id is mapped through the drawables table; if that lookup gives null, the language
     * title is still shown, just without an image.
     */
    private fun selectContent(appLanguage: AppLanguage?): ListRowRightContentComponentModel {
        return if (appLanguage != null)
            ListRowRightContentComponentModel.Select(
                assetsBoundingBox(
                    ValueLookup.valueForCode(
                        repository.drawables,
                        appLanguage.flagId
                    )
                ),
                appLanguage.languageTitle
            )
        else
            ListRowRightContentComponentModel.None
    }

    /**
     * Input for one row: each field is read only by the branch for its own row type, e.g.
     * hideBettingContent only for HIDE_BETTING_CONTENT, and appLanguage may be null.
     */
    data class Model(
        val rowType: SettingsRowType,
        val showOddsInList: Boolean,
        val oddsFormatName : String,
        val defaultSportName: String,
        val orderByMatches: String,
        val appLanguage: AppLanguage?,
        val version: String,
        val colorScheme: ColorSchemeType,
        val oddsEnabled: Boolean,
        val hideBettingContent: Boolean,
    )
}
