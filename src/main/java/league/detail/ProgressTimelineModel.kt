/*
 * Describes a tournament's stage timeline along with its tournament, stage, template and sport
 * identifiers.
 */
package league.detail

data class ProgressTimelineModel(
    val stages: List<Stage>,
    val tournamentId: String,
    val tournamentStageId: String,
    val tournamentTemplateId: String,
    val sportId: Int,
) {

    /**
     * Each stage carries Int start and end timestamps and an isFinal flag.
     */
    data class Stage(
        val title: String,
        val stageStartTimestamp: Int,
        val stageEndTimestamp: Int,
        val isFinal: Boolean,
    )
}
