/*
 * Models commentary as a list of comments plus metadata and a media provider name, assembled by
 * mutable builders. Callers fill the builder from getOrCreateCurrentComment, call
 * flushCurrentComment to append it and start a new one, and finally call build. Build flushes any
 * pending comment before creating the result. A comment's image builder exists only once
 * requested, so comments that never ask for one get a null image.
 */
package app.commentary

import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import duel.detail.MetaData

data class QuanoLin(
    val comments: List<Comment>,
    override val metaData: MetaData,
    val mediaProvider: String
) : CommentaryModel {
    data class Comment(
        val time: String?,
        val incidentType: String?,
        val text: String,
        val bold: Boolean,
        val important: Boolean,
        val image: ImageSource?
    ) {
        class CommentBuilder {
            var time: String? = null
            var incidentType: String? = null
            var text: String? = null
            var bold: Boolean = false
            var important: Boolean = false
            private var image: MultiResolutionImage.Builder? = null
            /**
             * Throws NullPointerException if text was never set. An image builder, when present,
             * is built and wrapped as a network source.
             */
            fun build() = Comment(
                time = time,
                incidentType = incidentType,
                text = text!!,
                bold = bold,
                important = important,
                image = image?.build()?.let { ImageSource.Network(it) }
            )

            /**
             * Creates the image builder on first call and returns the same one afterwards.
             */
            fun getOrCreateImage(): MultiResolutionImage.Builder =
                image ?: MultiResolutionImage.Builder().also { image = it }
        }
    }


    class QuanoLinBuilder {
        private var currentComment: Comment.CommentBuilder? = null
        val metaDataBuilder = MetaData.Builder()
        var mediaProvider: String = ""
        private val comments = mutableListOf<Comment>()
        /**
         * The also block flushes the pending comment before the list is read, so the last comment
         * is included.
         */
        fun build() =
            QuanoLin(
                comments = also { flushCurrentComment() }.comments,
                metaData = metaDataBuilder.build(),
                mediaProvider = mediaProvider
            )


        /**
         * Repeated calls return the same builder until flushCurrentComment clears it.
         */
        fun getOrCreateCurrentComment(): Comment.CommentBuilder = currentComment ?: Comment.CommentBuilder().also {
            this.currentComment = it
        }

        /**
         * If build throws because text is unset, currentComment is not cleared.
         */
        fun flushCurrentComment() {
            currentComment?.build()?.also(comments::add)
            currentComment = null
        }
    }

    companion object {

    }
}
