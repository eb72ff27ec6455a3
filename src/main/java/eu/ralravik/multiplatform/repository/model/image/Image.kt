package eu.ralravik.multiplatform.repository.model.image

import kotlinx.serialization.Serializable

/**
 * One resolution of an image: its path (null when only a placeholder is known), its width in
 * pixels and the placeholder shown while it loads or when it is missing.
 */
@Serializable
data class Image(
    val path: String?,
    val width: Int,
    val placeholder: Placeholder = Placeholder.UNKNOWN,
) : java.io.Serializable {

    constructor(path: String?, size: ImageSize, placeholder: Placeholder = Placeholder.UNKNOWN) :
        this(path, size.width, placeholder)

    /**
     * Sizes the data feeds ask for, by their code in the feed.
     */
    enum class ImageSize(val code: Int, val width: Int) {
        UNKNOWN(0, 0),
        LOGO_MOBILE(1, 50),
        LOGO_PREVIEW(2, 100);

        /** The width under the name the event mappers read it by. */
        val value: Int
            get() = width

        companion object {
            fun fromCode(code: Int): ImageSize = entries.firstOrNull { it.code == code } ?: UNKNOWN

            fun getById(id: Int): ImageSize = fromCode(id)
        }
    }

    /**
     * Variants the news feeds serve an image in, by their width in pixels ([value]).
     */
    enum class Variant(val value: Int) {
        NEWS_WEBP_300(300),
        NEWS_WEBP_600(600),
        NEWS_WEBP_900(900),
        NEWS_WEBP_1200(1200),
    }

    /**
     * The placeholder kinds under the name the event mappers use (an image's type).
     */
    object ImageType {
        val UNKNOWN = Placeholder.UNKNOWN
        val TEAM = Placeholder.TEAM
        val TOURNAMENT = Placeholder.TOURNAMENT

        fun getByName(name: String?): Placeholder = Placeholder.fromName(name)
    }

    /**
     * Kind of placeholder; its value is the name the feeds and placeholder paths use.
     */
    enum class Placeholder(val value: String) {
        UNKNOWN(""),
        TEAM("team"),
        TOURNAMENT("tournament"),
        MEN("men"),
        WOMEN("women"),
        NEWS("news"),
        REPORT("report"),
        LIVE_COMMENTS("live_comments");

        companion object {
            fun fromName(name: String?): Placeholder =
                entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: UNKNOWN

            fun fromPlaceholder(placeholder: String?): Placeholder =
                entries.firstOrNull { it != UNKNOWN && it.value.equals(placeholder, ignoreCase = true) }
                    ?: fromPath(placeholder)

            /**
             * A placeholder path names its kind in the file name (".../men.png"); any other path
             * gives UNKNOWN.
             */
            fun fromPath(path: String?): Placeholder {
                val fileName = path?.substringAfterLast('/')?.substringBefore('.') ?: return UNKNOWN
                return entries.firstOrNull { it != UNKNOWN && it.value.equals(fileName, ignoreCase = true) } ?: UNKNOWN
            }
        }
    }
}
