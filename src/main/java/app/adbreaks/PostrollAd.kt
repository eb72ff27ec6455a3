package app.adbreaks

/**
 * A video ad played after the content, loaded from its VAST tag URL.
 */
data class PostrollAd(val tagUrl: String)
