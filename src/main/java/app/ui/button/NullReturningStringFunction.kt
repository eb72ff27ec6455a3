package app.ui.button

/**
 * Function that ignores its string argument and always returns null.
 */
object NullReturningStringFunction : (String) -> Nothing? {
    /**
     * The argument is ignored; the result is always null.
     */
    override fun invoke(it: String) = null
}
