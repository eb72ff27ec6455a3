package eu.ralravik.multiplatform.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Topic of a contact form message; categoryName is the value sent as the form's "category".
 * Serializable and Parcelable, as it travels in navigation arguments and saved destinations.
 */
@Serializable
sealed class ContactFormInputSubject(val categoryName: String) : Parcelable {

    /**
     * A wrong live score; carries the sport the user reports it for.
     */
    @Serializable
    @Parcelize
    data class LiveScoreError(val preselectedSportId: Int?) : ContactFormInputSubject("live_score_error")

    @Serializable
    @Parcelize
    data object PageError : ContactFormInputSubject("page_error")

    @Serializable
    @Parcelize
    data object Odds : ContactFormInputSubject("odds")

    @Serializable
    @Parcelize
    data object Subscription : ContactFormInputSubject("subscription")

    @Serializable
    @Parcelize
    data object UserProfile : ContactFormInputSubject("user_profile")

    @Serializable
    @Parcelize
    data object YourFeedback : ContactFormInputSubject("your_feedback")
}
