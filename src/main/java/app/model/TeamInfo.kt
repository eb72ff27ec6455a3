package app.model

/**
 * Team entity holding players, staff and a name, plus two marker subtypes: the participant's
 * result with its incidents (TeamMarkerA) and removed incidents (TeamMarkerB). players, staff and
 * name3 are the names readers use; they are views of those fields.
 */
interface TeamInfo : Entity {
    interface TeamMarkerB : Marker

    interface TeamMarkerA : Marker

    val result: String?

    val incidents: List<Any?>?

    val removedIncidents: List<Any?>?

    val players: List<Marker?>?
        get() = incidents?.map { it as? Marker }

    val staff: List<Marker?>?
        get() = removedIncidents?.map { it as? Marker }

    val id: String?
        get() = result

    val name3: String?
        get() = result
}
