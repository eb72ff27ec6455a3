package participants

/**
 * The [ParticipantImageMapper] Koin binds by default.
 */
class ParticipantImageMapperImpl : ParticipantImageMapper
