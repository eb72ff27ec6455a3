package participants

/**
 * Maps a participant to its image.
 */
interface ParticipantImageMapper
