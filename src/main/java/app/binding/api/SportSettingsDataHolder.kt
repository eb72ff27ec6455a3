/*
 * Holds an action bar title, an optional subtitle and a layout value.
 */
package app.binding.api

data class SportSettingsDataHolder(
    val actionBarTitle: String,
    val actionBarSubtitle: String?,
    val layout: Int
)
