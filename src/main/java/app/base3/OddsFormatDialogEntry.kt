package app.base3

/**
 * The odds format the settings' odds format row shows, and its dialog starts at.
 */
data class OddsFormatDialogEntry(val format: String)
