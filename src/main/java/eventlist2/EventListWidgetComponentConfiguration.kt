/*
 * Holds the text an event list widget displays: short names for match stages and sets, and labels
 * for all matches, a missing match list and final-result-only display.
 */
package eventlist2

/**
 * As a data class, equals, hashCode and copy use all twenty-four strings, so two configurations
 * with identical text compare equal.
 */
data class EventListWidgetComponentConfiguration(
    val stageLiveNameShort: String,
    val stagePostponedNameShort: String,
    val stageCanceledNameShort: String,
    val stageRetiredNameShort: String,
    val stageFirstSetNameShort: String,
    val stageSecondSetNameShort: String,
    val stageThirdSetNameShort: String,
    val stageFourthSetNameShort: String,
    val stageFifthSetNameShort: String,
    val stageDelayedNameShort: String,
    val stagePausedNameShort: String,
    val stageFirstSetTBNameShort: String,
    val stageSecondSetTBNameShort: String,
    val stageThirdSetTBNameShort: String,
    val stageFourthSetTBNameShort: String,
    val stageFifthSetTBNameShort: String,
    val stageWalkoverNameShort: String,
    val stageInterruptedNameShort: String,
    val stageMedicalTimeoutNameShort: String,
    val stagePendingNameShort: String,
    val allMatches: String,
    val matchListNotFound: String,
    val finalResultOnlyShort: String,
    /** The main line of the placeholder shown when the list has no matches (matchListNotFound is its second line). */
    val emptyStateType: String
)
