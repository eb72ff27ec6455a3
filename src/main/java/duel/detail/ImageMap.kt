package duel.detail

import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * Collects participant logos from a feed: an image id row names the participant, the url rows
 * after it belong to that participant. The first url of a participant is its logo; a participant
 * without one gets an image with no path and the placeholder.
 */
class ImageMap(private val placeholder: Image.Placeholder) {
    private val urlsById = mutableMapOf<String, MutableList<String>>()

    /**
     * Ids are kept as given; a later id row for the same participant adds to its urls.
     */
    var currentId: String? = null

    /**
     * A url before any image id row has no participant and is dropped.
     */
    fun addUrl(url: String) {
        val id = currentId ?: return
        urlsById.getOrPut(id) { mutableListOf() }.add(url)
    }

    fun getImage(id: String): Image =
        Image(urlsById[id]?.firstOrNull(), Image.ImageSize.LOGO_MOBILE, placeholder)
}
