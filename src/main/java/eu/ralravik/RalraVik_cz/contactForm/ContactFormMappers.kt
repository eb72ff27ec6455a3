/*
 * Converts contact-form navigation data: each subject to the string resource id of its title, and
 * generic navigation pages to ContactFormDestination values.
 */
package eu.ralravik.RalraVik_cz.contactForm

import app.navigation6.NavigationPage
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import app.feature.ResourceIds2

/**
 * There is no else branch, so the when must name every subject. LiveScoreError is matched by type,
 * so all its instances share one title whatever data they carry.
 */
internal fun ContactFormInputSubject.subjectTitleRes(): Int =
    when (this) {
        ContactFormInputSubject.YourFeedback -> ResourceIds2.contact_form_your_feedback
        ContactFormInputSubject.UserProfile -> ResourceIds2.contact_form_user_profile
        ContactFormInputSubject.Subscription -> ResourceIds2.contact_form_subscription
        ContactFormInputSubject.PageError -> ResourceIds2.contact_form_page_error
        is ContactFormInputSubject.LiveScoreError -> ResourceIds2.contact_form_live_score_error
        ContactFormInputSubject.Odds -> ResourceIds2.contact_form_odds
    }

/**
 * Any page other than the two contact-form pages falls back to Landing instead of failing, and
 * FormInput keeps the page's subject.
 */
internal fun NavigationPage.toDestination(): ContactFormDestination =
    when (this) {
        is NavigationPage.ContactFormLandingPage -> ContactFormDestination.Landing
        is NavigationPage.ContactFormInputPage -> ContactFormDestination.FormInput(subject)
        else -> ContactFormDestination.Landing
    }
