package app.model

/**
 * Entity with an id, a header string and a raw list of items: a serving participant's result,
 * its stage results and the current game result. id, header and items are the names readers use;
 * they are views of those fields.
 */
interface Section : Entity {
    interface SectionHeader {
        val value: String?
    }

    val result: String?

    val stageResults: List<SectionHeader>

    val currentGameResult: String?

    val id: String?
        get() = result

    val header: String?
        get() = currentGameResult

    val items: List<SectionHeader>
        get() = stageResults
}
