/*
 * String checks for single-segment paths, e.g. "about" but not "a/b" or "", and for membership in
 * ReservedPaths.
 */
package app.ui.util

import config.ReservedPaths

val String.isValidPath: Boolean
    get() = length > 0 && !contains('/')

val String.isReserved: Boolean
    get() = ReservedPaths.get().contains(this)
