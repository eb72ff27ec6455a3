package app.model

import dtoenums.ImageFallback

/**
 * Same shape as ParticipantRef, but queryText here returns an int: an image's variant type, its
 * path (name2) and its fallback (side).
 */
interface Participant {
    val queryText: Int

    val name2: String?

    val side: ImageFallback
}
