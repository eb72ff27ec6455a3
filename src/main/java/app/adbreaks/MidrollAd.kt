package app.adbreaks

/**
 * A video ad played [offsetSeconds] into the content, loaded from its VAST tag URL.
 */
data class MidrollAd(val offsetSeconds: Int, val tagUrl: String)
