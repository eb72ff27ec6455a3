package headers.competition

/**
 * The header of a list section, showing its name.
 */
data class SectionHeader(
    val name: String,
)
