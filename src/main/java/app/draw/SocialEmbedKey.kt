/*
 * Embed key: the url plus whether the dark-mode variant is wanted.
 */
package app.draw

data class SocialEmbedKey(
    val url: String,
    val isDarkMode: Boolean,
)
