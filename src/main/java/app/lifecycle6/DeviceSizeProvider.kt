/*
 * Subclasses supply width in dp; widths below 390 count as compact.
 */
package app.lifecycle6

abstract class DeviceSizeProvider {
    abstract fun widthDp(): Int

    val isCompact: Boolean
        get() = widthDp() < 390

    companion object
}
