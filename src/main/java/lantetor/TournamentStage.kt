package lantetor

/**
 * Payload of a stage history entry; the id is matched against the stage the user came from.
 */
interface TournamentStage {
    val tournamentStageId: String?
}
