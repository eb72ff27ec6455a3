package resources

import app.config.AppConfigHolder

/**
 * Images the shared match components draw, by role.
 */
object Resources {
    object images {
        /** The card drawn behind a participant's red card count. */
        val redCard: Icon2 get() = AppConfigHolder.instance.icons.redCardsIcon
    }
}
