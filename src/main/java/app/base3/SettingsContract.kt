/*
 * Declares the settings contract, which is a view-state factory turning a list of settings
 * sections and a Dimens.State into a ComponentList. It also declares the abstract SettingsModel,
 * whose fields SettingsViewModel reads to decide which rows appear and how section titles read.
 */
package app.base3

import components.ComponentList
import resources.Icon2
import app.language.AppLanguage
import app.navigation6.ColorSchemeType
import app.settings4.SettingsItem
import app.settings4.SettingsSection
import sorting.MatchSortType
import viewstate.ViewStateFactory
import app.base3.StubContract as Dimens
import eu.ralravik.RalraVik_cz.view.settings.remote.PremiumOfferRemoteModel.Offer as PremiumOffersItem

interface SettingsContract : ViewStateFactory<List<SettingsSection>, Dimens.State, ComponentList> {

    /**
     * Built by SettingsViewModel.createModel through Settings2.setInstance on each data call.
     */
    abstract class SettingsModel {
        abstract val settingsTitle: String
        /**
         * While true, buildRow keeps HIDE_BETTING_CONTENT. Once false, it drops that row and both
         * odds rows.
         */
        abstract val isLoading: Boolean
        /**
         * The language codes the language picker offers (ListRowSettingsMapper passes them on as
         * allowedLanguages).
         */
        abstract val sections: List<String>
        abstract val rows: List<SettingsItem>
        abstract val userName: String
        abstract val sportConfig: ColorSchemeType
        abstract val bettingOdds: Icon2
        /**
         * A PREMIUM_OFFER row expands into one component per offer, each made by
         * PremiumOfferItemBuilder.
         */
        abstract val premiumOffers: List<PremiumOffersItem>
        abstract val flashscorePlusTitle: String
        abstract val appLanguage: AppLanguage
        abstract val countryLanguage: String
        abstract val email: String
        /**
         * The IMPRESSUM row is built only when this is neither null nor empty.
         */
        abstract val impressum: String?
        abstract val themeName: String
        /**
         * The order of matches (ListRowSettingsMapper hands it on as sortByTypes).
         */
        abstract val oddsFormat: MatchSortType
        abstract val isDarkMode: Boolean
        abstract val isSubscribed: Boolean
        /**
         * Gates the HIDE_BETTING_CONTENT and REDEEM_CODE rows, and picks the active or plain title
         * of the FLASHSCORE_PLUS section.
         */
        abstract val isPremium: Boolean
        abstract val selectedTab: Int
        /**
         * When both this and isPremium are true, the odds rows are dropped even while loading.
         */
        abstract val isBettingEnabled: Boolean
        abstract val isRedeemAvailable: Boolean
        abstract val version: String
        abstract val isNotificationsOn: Boolean
        abstract val privacyPolicy: String
        abstract val termsOfUse: String
        abstract val languageName: String
        abstract val userId: String
        abstract val defaultSportId: Int

        // Read by ListRowSettingsMapper under these names; see its pairing of names and fields.
        abstract val pushTitle: String
        abstract val count: Int
        abstract val versionName: String?
        abstract val appVersion: String?
        abstract val privacyPolicyUrl: String?
        abstract val country: String
        abstract val otherTitle: String
        abstract val premiumTitle: String
    }
}
