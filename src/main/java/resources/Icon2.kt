package resources

/**
 * A drawable of the design system: its token name and its drawable resource id.
 */
data class Icon2(
    val name: String,
    val drawableId: Int,
) {
    /**
     * The token name identifies the icon, so models keyed by it stay equal across resource builds.
     */
    fun key(): String = name
}
