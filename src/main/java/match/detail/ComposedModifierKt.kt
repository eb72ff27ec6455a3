package match.detail

/**
 * The skeleton the match detail header shows while it loads.
 */
enum class ComposedModifierKt {
    NORMAL,
}
