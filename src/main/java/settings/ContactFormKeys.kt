package settings

import eu.ralravik.RalraVik_cz.R

/**
 * The string keys of the contact form landing screen: the info block, the title and subtitle of
 * each topic row, and the FAQ line. [ConfigStrings.translate] reads their text.
 */
object ContactFormKeys {
    fun infoTitle(): Int = R.string.contact_form_info_title
    fun infoText(): Int = R.string.contact_form_info_text
    fun infoNote(): Int = R.string.contact_form_info_note

    fun liveScoreErrorTitle(): Int = R.string.contact_form_live_score_error
    fun liveScoreErrorSubtitle(): Int = R.string.contact_form_live_score_error_subtitle
    fun pageErrorTitle(): Int = R.string.contact_form_page_error
    fun pageErrorSubtitle(): Int = R.string.contact_form_page_error_subtitle
    fun oddsTitle(): Int = R.string.contact_form_odds
    fun oddsSubtitle(): Int = R.string.contact_form_odds_subtitle
    fun subscriptionTitle(): Int = R.string.contact_form_subscription
    fun subscriptionSubtitle(): Int = R.string.contact_form_subscription_subtitle
    fun userProfileTitle(): Int = R.string.contact_form_user_profile
    fun userProfileSubtitle(): Int = R.string.contact_form_user_profile_subtitle
    fun feedbackTitle(): Int = R.string.contact_form_your_feedback
    fun feedbackSubtitle(): Int = R.string.contact_form_your_feedback_subtitle

    fun faqText(): Int = R.string.contact_form_faq_text
    fun faqLinkText(): Int = R.string.contact_form_faq_link_text
}
