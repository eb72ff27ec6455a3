/*
 * Feature flags come in two kinds: plain Boolean, Int, Float and List fields read as they are, and
 * ObservableValue fields that can be watched. ageVerifiedSetting is a StateHolder, and
 * badgesRatingScale is a provider from the config package.
 */
package app.config

import config.BadgesRatingScalesProvider

/**
 * Feature switches and limits, from resources and remote settings.
 */
interface FeatureFlags {
    val alwaysEnabled: Boolean
    val wkEnabled: Boolean
    val xkEnabled: Boolean
    /**
     * Limits come as Ints; myPlayersWarning is observable, while myPlayersLimitValue is a plain
     * value.
     */
    val myTeamsLimitValue: Int
    val myPlayersWarning: ObservableValue<Int>
    val myPlayersLimitValue: Int
    val nlEnabled: Boolean
    val nkEnabled: Boolean
    val isAudioCommentLoginRequired: Boolean
    val isAudioCommentHeaderButtonEnabled: Boolean
    val previewLoginRequiredValue: Boolean
    val alchemerKey: ObservableValue<String>
    val alchemerSignature: ObservableValue<String>
    val newsEnabled: ObservableValue<Boolean>
    val matchReportsEnabled: ObservableValue<Boolean>
    val ageVerificationEnabled: ObservableValue<Boolean>
    val ageVerificationType: ObservableValue<String>
    /**
     * The Boolean inside is nullable, so besides true and false this setting can hold null, which
     * readers must handle.
     */
    val ageVerifiedSetting: StateHolder<Boolean?>
    val consentGranted: ObservableValue<Boolean>
    val adsEnabled: ObservableValue<Boolean>
    val adsProviderValue: ObservableValue<String>
    val adsProviderUnderageValue: ObservableValue<String>
    val flashscoreNewsSetting: ObservableValue<Boolean>
    val rateBannerLimit: ObservableValue<Int>
    val inappRatingLimit: ObservableValue<Int>
    val appsFlyerEnabled: ObservableValue<Boolean>
    /**
     * The list-valued flags hold strings, and the type allows an empty list.
     */
    val disabledSocialTypes: ObservableValue<List<String>>
    val disabledBbTags: ObservableValue<List<String>>
    val premiumOffers: ObservableValue<String>
    val breakingNews: ObservableValue<Boolean>
    val renleRenEnabled: ObservableValue<Boolean>
    val renleRenSports: ObservableValue<List<String>>
    val badgesRatingScale: BadgesRatingScalesProvider
    val pushUpdatingServers: ObservableValue<List<String>>
    val pushUpdatingHealthCheckSubject: ObservableValue<String>
    val tkEnabled: Boolean
    val impressumUrl: ObservableValue<String>
    val impressumLabel: ObservableValue<String>
    /**
     * The only Float among these flags.
     */
    val splitInchesMinValue: Float
    val analyticsFirebaseState: ObservableValue<String>
    val isDebugAgreementOn: Boolean
    val newSelvaNorSportsList: List<String>
    val selvaNorTimelineSportsList: List<String>
    val basketballPlayerProfileTabs: List<String>
    val flashscoreNewsSettingAndBreakingOverride: Boolean
    val isFlashscoreNewsAndMatchListFsNews: Boolean
    val contactFormMaxAttachmentSizeValue: Int
    val enabledSports: List<String>
    val isDebugOrPlayerMatchStatsCardLineups: Boolean
    val isDebugOrPlayerMatchStatsCard: Boolean
    val isDebugOrMatchReportsFsdsEnabled: Boolean
    val isParticipantLogoEnabled: Boolean
    val newPlayerProfileSportsList: List<String>
    /** The matches list's sports filter: its switch and its flag. */
    val isEnabled: Boolean
    /**
     * Unlike isEnabled, which is a plain Boolean, flag is observable.
     */
    val flag: ObservableValue<Boolean>
}
