package eu.ralravik.multiplatform.navigation

/**
 * Topic of a contact form message; categoryName is the value sent as the form's "category".
 */
sealed class ContactFormInputSubject(val categoryName: String) {

    /**
     * A wrong live score; carries the sport the user reports it for.
     */
    data class LiveScoreError(val preselectedSportId: Int?) : ContactFormInputSubject("live_score_error")

    data object PageError : ContactFormInputSubject("page_error")

    data object Odds : ContactFormInputSubject("odds")

    data object Subscription : ContactFormInputSubject("subscription")

    data object UserProfile : ContactFormInputSubject("user_profile")

    data object YourFeedback : ContactFormInputSubject("your_feedback")
}
