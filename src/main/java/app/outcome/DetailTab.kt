package app.outcome

/**
 * One incident of a participant's state (the incidents of a BasicWithIncidents state), kept by its
 * id; the event mapper makes one from each incident marker it knows.
 */
sealed class DetailTab(open val id: String) {
    data class Heading(override val id: String) : DetailTab(id)
    data class Caption(override val id: String) : DetailTab(id)
    data class Footer(override val id: String) : DetailTab(id)
}
