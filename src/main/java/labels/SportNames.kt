package labels

/**
 * A sport's translated names: the one shown for the sport and the one shown in the menu. A name
 * whose key was never set is null.
 */
data class SportNames(
    val sport: String?,
    val menu: String?,
)
