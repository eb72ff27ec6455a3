package resources

/**
 * A drawable of the design system: its token name and its drawable resource id.
 */
data class Icon2(
    val name: String,
    val drawableId: Int,
)
