package audio.commentary

import eu.ralravik.multiplatform.repository.json.belreRel.BelreRelStreamModel

/**
 * What the audio commentary feed of a [CommentaryRequest] gives: its decoded streams, or a failure
 * (a failed fetch, an HTTP error status or a body that does not decode).
 */
sealed class BelreRelData {
    data class Loaded(val model: BelreRelStreamModel) : BelreRelData()

    data object Failure : BelreRelData()
}
