package app.analytics2

/**
 * In-app messaging trigger events: the app fires [eventName] so that campaigns set to that trigger
 * can show. Screens hand one to the in-app message controller's bind.
 */
enum class TriggerEvent(val eventName: String) {
    SOFT_DIALOG_TRIGGER("soft_dialog_trigger"),
    EPS_PROMO_LINEUPS_DIALOG_TRIGGER("eps_promo_lineups_dialog_trigger"),
}
