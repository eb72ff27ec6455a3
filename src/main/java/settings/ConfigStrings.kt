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
    val commentsAllTab: Int get() = R.string.comments_all
    val commentsImportantTab: Int get() = R.string.comments_important
    val noCommentsPlaceholder: Int get() = R.string.comments_none

    /** The same text as [translate], as the odds components read it. */
    fun asString(key: Int): String = resources.getString(key)

    /** The same text as [translate], as the age verification banner reads it. */
    fun getText(key: Int): String = resources.getString(key)
    fun text(key: Int): String = resources.getString(key)

    /** The topics of the contact form's topic picker. */
    val liveScoreLabelId: Int get() = R.string.contact_form_live_score_error
    val pageErrorLabelId: Int get() = R.string.contact_form_page_error
    val oddsLabelId: Int get() = R.string.contact_form_odds
    val subscriptionLabelId: Int get() = R.string.contact_form_subscription
    val userProfileLabelId: Int get() = R.string.contact_form_user_profile
    val yourFeedbackLabelId: Int get() = R.string.contact_form_your_feedback

    /** The text of a league's event list with no events. */
    val noEvents: Int get() = R.string.no_events

    /** The notice over the event detail's bottom ad slot. */
    val detailAdSlot: Int get() = R.string.ad_notice_id

    /** The action that closes a dialog. */
    fun dialogActionTitle(): Int = R.string.dialog_close

    /** The age verification banner's labels. */
    fun ageVerification(): AgeVerificationStrings = AgeVerificationStrings

    /** The settings labels of the configuration's strings. */
    fun appSettings(): AppSettings = resources.appSettings

    /** The odds tabs' captions and the odds widget's labels. */
    fun oddsPreMatch(): Int = R.string.odds_pre_match
    fun oddsLive(): Int = R.string.odds_live

    /** What a player's match line shows for minutes when the player did not play (LorreLixMapper). */
    fun minutesPlaceholder(): Int = R.string.minutes_placeholder
    val oddsButtonLabel: Int get() = R.string.odds_button_label
    val oddsSectionTitle: Int get() = R.string.odds_section_title
    val liveLabel: Int get() = R.string.odds_live_label

    /** The keys of the contact form landing screen. */
    fun keys(): ContactFormKeys = ContactFormKeys

    fun overviewKey(): Int = R.string.overview
    fun calendarKey(): Int = R.string.calendar
    fun playerStatsKey(): Int = R.string.player_stats
    fun onboardingKey(): Int = R.string.onboarding
    fun squadKey(): Int = R.string.squad
    fun shopKey(): Int = R.string.shop
    fun runsKey(): Int = R.string.config_runs
    fun messagesKey(): Int = R.string.messages
    fun socialKey(): Int = R.string.social
    fun profileKey(): Int = R.string.profile
    fun hooksKey(): Int = R.string.hooks
    fun eventsBrowsingKey(): Int = R.string.events_browsing
    fun socialFeedKey(): Int = R.string.social_feed
    fun createPostKey(): Int = R.string.create_post
    fun crewsKey(): Int = R.string.crews
    fun groupsBrowsingKey(): Int = R.string.groups_browsing
    fun discoverPageKey(): Int = R.string.discover_page
    fun playObligationKey(): Int = R.string.play_obligation
    fun rewardModalKey(): Int = R.string.reward_modal
    fun legalResponsibilityModalKey(): Int = R.string.legal_responsibility_modal
    fun teamsKey(): Int = R.string.teams
    fun invitePlayersKey(): Int = R.string.invite_players
    fun managePlayersKey(): Int = R.string.manage_players

    fun loginTitleKey(): Int = R.string.config_login_title
    fun submitButtonKey(): Int = R.string.submit_button
    fun errorMessageKey(): Int = R.string.error_message
    fun retryMessageKey(): Int = R.string.retry_message

    /** The keys of the detail labels: device and profile settings, an activity's history figures. */
    fun detailKeys(): DetailKeys = DetailKeys
    fun timesKey(): Int = R.string.times

    fun seasonKey(): Int = R.string.season
    fun startKey(): Int = R.string.start
    fun endKey(): Int = R.string.end
    fun createAccountKey(): Int = R.string.create_account
    fun freePlayerKey(): Int = R.string.free_player

    fun pendingPaymentKey(): Int = R.string.pending_payment
    fun reservedPlaceDescriptionKey(): Int = R.string.reserved_place_description
    fun reservePlaceKey(): Int = R.string.reserve_place
    fun availableSpacesKey(): Int = R.string.available_spaces
    fun internalReservedPlacesKey(): Int = R.string.internal_reserved_places
    fun bookNowKey(): Int = R.string.book_now
    fun interestedKey(): Int = R.string.interested
    fun rejectedInvitationKey(): Int = R.string.rejected_invitation

    /** The titles of the picker modals (app.selectionrows.PickerTitleMapper). */
    val languagesTitleId: Int get() = R.string.picker_languages_title
    val oddsFormatTitleId: Int get() = R.string.picker_odds_format_title
    val sportTitleId: Int get() = R.string.picker_sport_title
    val sortTypeTitleId: Int get() = R.string.picker_sort_type_title
    val matchReminderTitleId: Int get() = R.string.picker_match_reminder_title
    val colorSchemeTitleId: Int get() = R.string.picker_color_scheme_title
    val contactFormTitleId: Int get() = R.string.picker_contact_form_title
}
