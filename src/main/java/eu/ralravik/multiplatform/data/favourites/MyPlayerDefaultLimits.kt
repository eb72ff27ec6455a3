/*
 * Two fixed limits, a maximum of 100 and a warning level of 95, read through value.
 */
package eu.ralravik.multiplatform.data.favourites

enum class MyPlayerDefaultLimits(val value: Int) {
    MAX_VALUE(value = 100),
    WARNING_VALUE(value = 95);
}
