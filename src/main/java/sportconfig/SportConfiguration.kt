package sportconfig

import navigation.NavigationAction

/**
 * A sport's configuration as its menu row gives it: the drawable of the row's icon and the
 * action that opens the sport.
 */
data class SportConfiguration(
    val showForEmptySport: Int,
    val adRow: NavigationAction,
)
