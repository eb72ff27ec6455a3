package model

/**
 * A team or player search result: its id and participant type, with the fields of its import
 * context.
 */
class Team(
    val id: String,
    val participantTypeId: Int,
    context: ImportContext,
) {
    val participantId: String get() = id
    val title: String = context.title
    val countryName: String? = context.subtitle
    val image: String = context.image
    val sportId: Int = context.sportId
    val countryId: Int = context.countryId
}
