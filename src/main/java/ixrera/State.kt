package ixrera

/**
 * The onboarding teams picker's own state beside its data; it starts as Initial.
 */
sealed interface State {
    data object Initial : State
}
