/*
 * Sealed set of login screens, each a singleton object holding its navigation route. Only
 * EmailVerification's route contains a placeholder, {ARG_EMAIL}, for an argument supplied when
 * navigating.
 */
package login

sealed class LoginDestination(val route: String) {
    data object Home : LoginDestination("login_home")
    data object NewAccount : LoginDestination("login_new_account")
    data object EmailVerification : LoginDestination("login_email_verification/{ARG_EMAIL}")
    data object ForgotPassword : LoginDestination("login_forgot_password")
    data object MarketingConsent : LoginDestination("login_marketing_consent")
    data object CurrentAccount : LoginDestination("login_current_account")
    data object DranoNia : LoginDestination("login_favorite_migration")
}
