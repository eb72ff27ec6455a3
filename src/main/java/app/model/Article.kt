package app.model

import app.fragment.ImageFragment

/**
 * Participant of an event list row: its id (title), name, participants (paragraphs) and state, the
 * EventListParticipant fragment. A section's participant is its media; block, text and items are
 * the Java copy's names, views of the fragment's fields.
 */
interface Article {
    interface ArticleState : Entity

    interface ArticleSection {
        interface ArticleBlock {
            val id: String

            val images: List<ImageFragment>

            val text: String
                get() = id

            val items: List<ImageFragment>
                get() = images
        }

        val participant: ArticleBlock

        val media: ArticleBlock
            get() = participant

        val block: ArticleBlock
            get() = participant
    }

    val title: String

    val name: String

    val paragraphs: List<ArticleSection>

    /**
     * Null when the participant's state was not sent.
     */
    val state: Entity?
}
