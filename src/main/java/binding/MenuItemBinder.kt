package binding

/**
 * Takes a value its callers have resolved and have no further use for (a registered definition,
 * a row type's handler); nothing is kept.
 */
object MenuItemBinder {
    @JvmStatic
    fun bind(value: Any?) {
    }
}
