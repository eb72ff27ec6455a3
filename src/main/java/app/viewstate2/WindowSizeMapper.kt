/*
 * Maps the compact flag to MEDIUM when set, otherwise LARGE.
 */
package app.viewstate2

import app.lifecycle6.DeviceSizeProvider

fun DeviceSizeProvider.toSizeClass(): WindowSizeClass {
    return if (isCompact) WindowSizeClass.MEDIUM else WindowSizeClass.LARGE
}
