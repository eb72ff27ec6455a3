package settings

import app.settings.AppSettings
import eu.ralravik.RalraVik_cz.R

/**
 * The labels a configuration hands to the shared settings and account screens. Each xxxKey() is
 * the string resource of one label, and [translate] reads its text through the configuration's
 * [StringResources], the same way every other label of the configuration is read.
 */
class ConfigStrings(private val resources: StringResources) {

    fun translate(key: Int): String = resources.getString(key)

    /** The same text as [translate]. */
    fun getString(key: Int): String = resources.getString(key)

    /** The same text as [translate], as the commentary tab reads it. */
    fun get(key: Int): String = resources.getString(key)

    /** The commentary tab's labels: its two tabs (every comment, the important ones) and its text without comments. */
    val commentsAllTab: Int get() = R.string.p05_comments_all
    val commentsImportantTab: Int get() = R.string.p05_comments_important
    val noCommentsPlaceholder: Int get() = R.string.p05_comments_none

    /** The same text as [translate], as the odds components read it. */
    fun asString(key: Int): String = resources.getString(key)

    /** The same text as [translate], as the age verification banner reads it. */
    fun getText(key: Int): String = resources.getString(key)
    fun text(key: Int): String = resources.getString(key)

    /** The topics of the contact form's topic picker. */
    val liveScoreLabelId: Int get() = R.string.p18_contact_form_live_score_error
    val pageErrorLabelId: Int get() = R.string.p18_contact_form_page_error
    val oddsLabelId: Int get() = R.string.p18_contact_form_odds
    val subscriptionLabelId: Int get() = R.string.p18_contact_form_subscription
    val userProfileLabelId: Int get() = R.string.p18_contact_form_user_profile
    val yourFeedbackLabelId: Int get() = R.string.p18_contact_form_your_feedback

    /** The text of a league's event list with no events. */
    val noEvents: Int get() = R.string.p13_no_events

    /** The notice over the event detail's bottom ad slot. */
    val detailAdSlot: Int get() = R.string.p09_ad_notice_id

    /** The action that closes a dialog. */
    fun dialogActionTitle(): Int = R.string.p18d_dialog_close

    /** The age verification banner's labels. */
    fun ageVerification(): AgeVerificationStrings = AgeVerificationStrings

    /** The settings labels of the configuration's strings. */
    fun appSettings(): AppSettings = resources.appSettings

    /** The odds tabs' captions and the odds widget's labels. */
    fun oddsPreMatch(): Int = R.string.cycc_odds_pre_match
    fun oddsLive(): Int = R.string.cycc_odds_live

    /** What a player's match line shows for minutes when the player did not play (LorreLixMapper). */
    fun minutesPlaceholder(): Int = R.string.cych_minutes_placeholder
    val oddsButtonLabel: Int get() = R.string.cycc_odds_button_label
    val oddsSectionTitle: Int get() = R.string.cycc_odds_section_title
    val liveLabel: Int get() = R.string.cycc_odds_live_label

    /** The keys of the contact form landing screen. */
    fun keys(): ContactFormKeys = ContactFormKeys

    fun overviewKey(): Int = R.string.p19a_overview
    fun calendarKey(): Int = R.string.p19a_calendar
    fun playerStatsKey(): Int = R.string.p19a_player_stats
    fun onboardingKey(): Int = R.string.p19a_onboarding
    fun squadKey(): Int = R.string.p19a_squad
    fun shopKey(): Int = R.string.p19a_shop
    fun runsKey(): Int = R.string.p19a_runs
    fun messagesKey(): Int = R.string.p19a_messages
    fun socialKey(): Int = R.string.p19a_social
    fun profileKey(): Int = R.string.p19a_profile
    fun hooksKey(): Int = R.string.p19a_hooks
    fun eventsBrowsingKey(): Int = R.string.p19a_events_browsing
    fun socialFeedKey(): Int = R.string.p19a_social_feed
    fun createPostKey(): Int = R.string.p19a_create_post
    fun crewsKey(): Int = R.string.p19a_crews
    fun groupsBrowsingKey(): Int = R.string.p19a_groups_browsing
    fun discoverPageKey(): Int = R.string.p19a_discover_page
    fun playObligationKey(): Int = R.string.p19a_play_obligation
    fun rewardModalKey(): Int = R.string.p19a_reward_modal
    fun legalResponsibilityModalKey(): Int = R.string.p19a_legal_responsibility_modal
    fun teamsKey(): Int = R.string.p19a_teams
    fun invitePlayersKey(): Int = R.string.p19a_invite_players
    fun managePlayersKey(): Int = R.string.p19a_manage_players

    fun loginTitleKey(): Int = R.string.p19a_login_title
    fun submitButtonKey(): Int = R.string.p19a_submit_button
    fun errorMessageKey(): Int = R.string.p19a_error_message
    fun retryMessageKey(): Int = R.string.p19a_retry_message

    /** The keys of the detail labels: device and profile settings, an activity's history figures. */
    fun detailKeys(): DetailKeys = DetailKeys
    fun timesKey(): Int = R.string.p19a_times

    fun seasonKey(): Int = R.string.p19a_season
    fun startKey(): Int = R.string.p19a_start
    fun endKey(): Int = R.string.p19a_end
    fun createAccountKey(): Int = R.string.p19a_create_account
    fun freePlayerKey(): Int = R.string.p19a_free_player

    fun pendingPaymentKey(): Int = R.string.p19a_pending_payment
    fun reservedPlaceDescriptionKey(): Int = R.string.p19a_reserved_place_description
    fun reservePlaceKey(): Int = R.string.p19a_reserve_place
    fun availableSpacesKey(): Int = R.string.p19a_available_spaces
    fun internalReservedPlacesKey(): Int = R.string.p19a_internal_reserved_places
    fun bookNowKey(): Int = R.string.p19a_book_now
    fun interestedKey(): Int = R.string.p19a_interested
    fun rejectedInvitationKey(): Int = R.string.p19a_rejected_invitation

    /** The titles of the picker modals (app.selectionrows.PickerTitleMapper). */
    val languagesTitleId: Int get() = R.string.cycb_picker_languages_title
    val oddsFormatTitleId: Int get() = R.string.cycb_picker_odds_format_title
    val sportTitleId: Int get() = R.string.cycb_picker_sport_title
    val sortTypeTitleId: Int get() = R.string.cycb_picker_sort_type_title
    val matchReminderTitleId: Int get() = R.string.cycb_picker_match_reminder_title
    val colorSchemeTitleId: Int get() = R.string.cycb_picker_color_scheme_title
    val contactFormTitleId: Int get() = R.string.cycb_picker_contact_form_title
}
