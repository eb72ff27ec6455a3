/*
 * Builds the left side of one settings list row, an optional leading icon plus a single label with
 * a tone, from a Model that holds the row type and the few per-row values the row needs.
 * buildLeftContent calls three helpers, and each one branches on the row type: leadingContent
 * picks the icon, labelText picks the text and labelsStyle picks the tone. Most labels go through
 * titleText, which takes one of the small selector functions, applies it to the settings text-id
 * table and resolves the id through the injected Config string resources. leadingContent and
 * labelText have no else branch, so a new SettingsRowType constant needs a branch in both before
 * this compiles.
 */
package app.settings3

import icons.ActionIconModel
import app.config.AppConfigHolder
import icons.Icon
import resources.Icon2
import app.settings.AppSettings
import app.settings4.SettingsItem as SettingsRowType
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class LeftContentMapper : ListRowLeftContentUseCase, KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so Config must be registered before the first
     * label is built; rows that never call titleText (USER_LOGGED_IN, PREMIUM_OFFER, IMPRESSUM) do
     * not touch it.
     */
    private val repository by inject<Config>()


    // Resolves the localized text for the text id picked from the settings text ids.
    private fun titleText(getTextRes: (AppSettings) -> Int) : String {
        // The selector receives the appSettings id table and returns an Int id, which getString
        // turns into display text; e.g. titleText(::faqTitle) reads settingFaq and returns its
        // localized string.
        return repository.stringResources.getString(
            getTextRes(repository.stringResources.appSettings)
        )
    }

    private fun notificationsSettingsTitle(settings: AppSettings) = settings.settingNotifications

    private fun pushDisabledTitle(settings: AppSettings) = settings.settingPushDisabled

    private fun voiceNotificationsTitle(settings: AppSettings) = settings.settingVoiceNotifications

    private fun userNotLoggedInTitle(settings: AppSettings) = settings.settingUserNotLoggedIn

    /**
     * Uses the same hasActiveSubscription flag as the SUBSCRIPTION branch in leadingContent, so
     * the title and the icon always describe the same state.
     */
    private fun subscriptionTitle(dataModel: Model, settings: AppSettings) =
        if (dataModel.hasActiveSubscription) settings.settingSubscriptionActive else settings.settingSubscriptionInactive

    private fun redeemCodeTitle(settings: AppSettings) = settings.settingRedeemCode

    private fun colorSchemeTitle(settings: AppSettings) = settings.settingColorScheme

    private fun showOddsTitle(settings: AppSettings) = settings.settingShowOdds

    private fun hideBettingContentTitle(settings: AppSettings) = settings.settingHideBettingContent

    private fun oddsFormatTitle(settings: AppSettings) = settings.settingOddsFormat

    private fun primarySportTitle(settings: AppSettings) = settings.settingPrimarySport

    private fun primaryTabTitle(settings: AppSettings) = settings.settingPrimaryTab

    private fun sportsOrderTitle(settings: AppSettings) = settings.settingSportsOrder

    private fun orderMatchesTitle(settings: AppSettings) = settings.settingOrderMatches

    private fun rateAppTitle(settings: AppSettings) = settings.settingRateApp

    private fun changeLanguageTitle(settings: AppSettings) = settings.settingChangeLanguage

    private fun faqTitle(settings: AppSettings) = settings.settingFaq

    private fun feedbackTitle(settings: AppSettings) = settings.settingFeedback

    private fun termsOfUseTitle(settings: AppSettings) = settings.settingTermsOfUse

    private fun privacyPolicyTitle(settings: AppSettings) = settings.settingPrivacyPolicy

    private fun gdprTitle(settings: AppSettings) = settings.settingGdpr

    private fun privacySettingsTitle(settings: AppSettings) = settings.settingPrivacySettings

    /**
     * Supplies only the VERSION row's caption; the version value itself is shown on the right side
     * from RightContentMapper.Model.version.
     */
    private fun versionTitle(settings: AppSettings) = settings.version

    /**
     * Only leadingContent, firstLabel and tone depend on the row; secondLabel is always null and
     * prominence is always REGULAR.
     */
    override fun buildLeftContent(dataModel: Model) = ListRowLeftContentComponentModel(
        leadingContent = leadingContent(dataModel),
        labels = ListRowLabelsComponentModel(
            firstLabel = labelText(dataModel),
            secondLabel = null,
            prominence = ListRowLabelsComponentModel.Prominence.REGULAR,
            tone = labelsStyle(dataModel.rowType)
        )
    )

    private fun leadingContent(
        dataModel: Model
    ): ListRowLeadingContentComponentModel {
        // Most icons come from the shared AppConfigHolder icon set; three rows get None and one
        // takes its icon from the model.
        return when (dataModel.rowType) {
            SettingsRowType.NOTIFICATIONS_SETTINGS ->
                iconLeadingContent(AppConfigHolder.instance.icons().notifications())

            // No icon here; this row is instead marked by the WARNING tone from labelsStyle.
            SettingsRowType.NOTIFICATIONS_PUSH_DISABLED -> ListRowLeadingContentComponentModel.None

            SettingsRowType.VOICE_NOTIFICATIONS ->
                iconLeadingContent(AppConfigHolder.instance.icons().voiceNotifications())

            SettingsRowType.USER_LOGGED_IN ->
                iconLeadingContent(AppConfigHolder.instance.icons().userLoggedIn())

            SettingsRowType.USER_NOT_LOGGED_IN ->
                iconLeadingContent(AppConfigHolder.instance.icons().userNotLoggedIn())

            // E.g. hasActiveSubscription = true gives subscriptionActive(), false gives
            // subscriptionInactive().
            SettingsRowType.SUBSCRIPTION -> {
                if (dataModel.hasActiveSubscription)
                    iconLeadingContent(AppConfigHolder.instance.icons().subscriptionActive())
                else
                    iconLeadingContent(AppConfigHolder.instance.icons().subscriptionInactive())
            }

            SettingsRowType.HIDE_BETTING_CONTENT ->
                iconLeadingContent(AppConfigHolder.instance.icons().hideBettingContent())


            SettingsRowType.REDEEM_CODE ->
                iconLeadingContent(AppConfigHolder.instance.icons().redeemCode())


            // PREMIUM_OFFER also gets an empty label in labelText, so its left content carries no
            // icon and no text.
            SettingsRowType.PREMIUM_OFFER ->
                ListRowLeadingContentComponentModel.None

            SettingsRowType.COLOR_SCHEME ->
                iconLeadingContent(AppConfigHolder.instance.icons().colorScheme())

            SettingsRowType.SHOW_ODDS_IN_THE_LIST_OF_GAME ->
                iconLeadingContent(AppConfigHolder.instance.icons().showOdds())

            SettingsRowType.ODDS_FORMAT ->
                iconLeadingContent(AppConfigHolder.instance.icons().oddsFormat())

            // Uses the icon passed in the model rather than a fixed one, so the row can reflect
            // the sport currently chosen by the caller.
            SettingsRowType.PRIMARY_SPORT_AFTER_STARTING_THE_APP ->
                iconLeadingContent(dataModel.defaultSportIcon)

            SettingsRowType.PRIMARY_TAB_AFTER_STARTING_THE_APP ->
                iconLeadingContent(AppConfigHolder.instance.icons().primaryTab())

            SettingsRowType.CHANGE_SPORTS_ORDER_IN_THE_MENU ->
                iconLeadingContent(AppConfigHolder.instance.icons().sportsOrder())

            SettingsRowType.ORDER_MATCHES_BY ->
                iconLeadingContent(AppConfigHolder.instance.icons().orderMatches())

            SettingsRowType.RATE_THIS_APP ->
                iconLeadingContent(AppConfigHolder.instance.icons().rateApp())

            SettingsRowType.CHANGE_LANGUAGE ->
                iconLeadingContent(AppConfigHolder.instance.icons().language())

            SettingsRowType.FREQUENTLY_ASKED_QUESTIONS ->
                iconLeadingContent(AppConfigHolder.instance.icons().faq())

            SettingsRowType.SEND_US_FEEDBACK ->
                iconLeadingContent(AppConfigHolder.instance.icons().feedback())

            // TERM_OF_USE, PRIVACY_POLICY and GDPR_AND_JOURNALISM all share the same legal() icon.
            SettingsRowType.TERM_OF_USE ->
                iconLeadingContent(AppConfigHolder.instance.icons().legal())

            SettingsRowType.PRIVACY_POLICY ->
                iconLeadingContent(AppConfigHolder.instance.icons().legal())

            SettingsRowType.GDPR_AND_JOURNALISM ->
                iconLeadingContent(AppConfigHolder.instance.icons().legal())

            SettingsRowType.PRIVACY_SETTINGS ->
                iconLeadingContent(AppConfigHolder.instance.icons().privacySettings())

            SettingsRowType.IMPRESSUM ->
                iconLeadingContent(AppConfigHolder.instance.icons().impressum())

            SettingsRowType.VERSION ->
                ListRowLeadingContentComponentModel.None
        }
    }

    /**
     * Every leading icon is drawn at SIZE_20 in PRIMARY color; only the drawableId of the given
     * icon is carried over.
     */
    private fun iconLeadingContent(
        icon: Icon2
    ): ListRowLeadingContentComponentModel.Icon {
        return ListRowLeadingContentComponentModel.Icon(
            icon = ActionIconModel(
                icon = Icon(icon.drawableId),
                color = ActionIconModel.IconColor.PRIMARY,
                size = ActionIconModel.IconSize.SIZE_20
            )
        )
    }

    private fun labelText(
        dataModel: Model,
    ): String = when (dataModel.rowType) {
        SettingsRowType.NOTIFICATIONS_SETTINGS ->
            titleText (::notificationsSettingsTitle)

        SettingsRowType.NOTIFICATIONS_PUSH_DISABLED ->
            titleText (::pushDisabledTitle)

        SettingsRowType.VOICE_NOTIFICATIONS ->
            titleText (::voiceNotificationsTitle)

        // Shows the caller-supplied username as is, with no localization.
        SettingsRowType.USER_LOGGED_IN -> dataModel.username
        SettingsRowType.USER_NOT_LOGGED_IN ->
            titleText (::userNotLoggedInTitle)

        // A lambda rather than a function reference, because subscriptionTitle also needs
        // dataModel while titleText's selector receives only AppSettings.
        SettingsRowType.SUBSCRIPTION ->
            titleText { settings: AppSettings -> subscriptionTitle(dataModel, settings) }

        SettingsRowType.HIDE_BETTING_CONTENT ->
            titleText (::hideBettingContentTitle)

        SettingsRowType.REDEEM_CODE ->
            titleText (::redeemCodeTitle)

        // An empty label, not a missing one, since firstLabel is given a String here.
        SettingsRowType.PREMIUM_OFFER -> ""

        SettingsRowType.COLOR_SCHEME ->
            titleText (::colorSchemeTitle)

        SettingsRowType.SHOW_ODDS_IN_THE_LIST_OF_GAME ->
            titleText (::showOddsTitle)

        SettingsRowType.ODDS_FORMAT ->
            titleText (::oddsFormatTitle)

        SettingsRowType.PRIMARY_SPORT_AFTER_STARTING_THE_APP ->
            titleText (::primarySportTitle)

        SettingsRowType.PRIMARY_TAB_AFTER_STARTING_THE_APP ->
            titleText (::primaryTabTitle)

        SettingsRowType.CHANGE_SPORTS_ORDER_IN_THE_MENU ->
            titleText (::sportsOrderTitle)

        SettingsRowType.ORDER_MATCHES_BY ->
            titleText (::orderMatchesTitle)

        SettingsRowType.RATE_THIS_APP ->
            titleText (::rateAppTitle)

        SettingsRowType.CHANGE_LANGUAGE ->
            titleText (::changeLanguageTitle)

        SettingsRowType.FREQUENTLY_ASKED_QUESTIONS ->
            titleText (::faqTitle)

        SettingsRowType.SEND_US_FEEDBACK ->
            titleText (::feedbackTitle)

        SettingsRowType.TERM_OF_USE ->
            titleText (::termsOfUseTitle)

        SettingsRowType.PRIVACY_POLICY ->
            titleText (::privacyPolicyTitle)

        SettingsRowType.GDPR_AND_JOURNALISM ->
            titleText (::gdprTitle)

        SettingsRowType.PRIVACY_SETTINGS ->
            titleText (::privacySettingsTitle)

        // The impressum caption comes from the model, not from the AppSettings text ids.
        SettingsRowType.IMPRESSUM -> dataModel.impressumLabel
        SettingsRowType.VERSION ->
            titleText (::versionTitle)
    }

    /**
     * Only two rows get a non-default tone: NOTIFICATIONS_PUSH_DISABLED is WARNING and
     * USER_NOT_LOGGED_IN is SECONDARY; e.g. FAQ falls to else and is PRIMARY.
     */
    private fun labelsStyle(rowType: SettingsRowType) = when (rowType) {
        SettingsRowType.NOTIFICATIONS_PUSH_DISABLED -> ListRowLabelsComponentModel.Tone.WARNING
        SettingsRowType.USER_NOT_LOGGED_IN -> ListRowLabelsComponentModel.Tone.SECONDARY
        else -> ListRowLabelsComponentModel.Tone.PRIMARY
    }

    /**
     * Input for one row: username, impressumLabel, defaultSportIcon and hasActiveSubscription are
     * read only for their own row types and ignored for the rest.
     */
    data class Model(
        val rowType: SettingsRowType,
        val defaultSportIcon: Icon2,
        val username: String,
        val hasActiveSubscription: Boolean,
        val impressumLabel: String,
    )
}
