package standings2

/**
 * One qualification line of a standings table's legend: the id rows refer to, its label and the
 * colour that marks those rows' rank (0 for none).
 */
class QualificationInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val color: Int,
)
