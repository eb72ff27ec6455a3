package model

/**
 * A tournament search result: template id, top league key, stage ids, default tournament id and
 * country, with the name, image and sport of its import context.
 */
class Tournament(
    val templateId: String,
    val topLeagueKey: String,
    val tournamentStageIds: Array<String>,
    val tournamentId: String,
    val countryId: Int,
    context: ImportContext,
) {
    val title: String = context.title
    val countryName: String? = context.subtitle
    val image: String = context.image
    val sportId: Int = context.sportId
}
