package app.ui.eventstage

/**
 * An event detail's two halves as the event stage binds them: the base model (sport, league,
 * participants, settings) and the common model (stage, results, info texts).
 */
data class DetailDataModel<BASE, COMMON>(
    val baseModel: BASE,
    val commonModel: COMMON
)
