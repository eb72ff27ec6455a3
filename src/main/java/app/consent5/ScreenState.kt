package app.consent5

/**
 * Steps of the consent flow at app start.
 */
enum class ScreenState {
    INIT_CONSENT,
    SHOW_CONSENT,
    SHOW_PREFERENCE_CENTER,
    DONE
}
