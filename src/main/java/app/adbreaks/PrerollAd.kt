package app.adbreaks

/**
 * A video ad played before the content, loaded from its VAST tag URL.
 */
data class PrerollAd(val tagUrl: String)
