/*
 * Converts a PartType into the ScorePart with the same name, one branch per constant, so the
 * adapter's part-score maps can be indexed with it.
 */
package app.participant

import parts.PartType

internal fun PartType.toPartType(): ScorePart {
	// Any PartType not listed below falls into the else branch and throws
	// NoWhenBranchMatchedException. A new PartType constant therefore needs its own branch here
	// before its scores can be looked up.
	return when (this) {
		PartType.CURRENT -> ScorePart.CURRENT
		PartType.FULL_TIME -> ScorePart.FULL_TIME
		PartType.PART_1 -> ScorePart.PART_1
		PartType.PART_1_EX -> ScorePart.PART_1_EX
		PartType.PART_2 -> ScorePart.PART_2
		PartType.PART_2_EX -> ScorePart.PART_2_EX
		PartType.PART_3 -> ScorePart.PART_3
		PartType.PART_3_EX -> ScorePart.PART_3_EX
		PartType.PART_4 -> ScorePart.PART_4
		PartType.PART_4_EX -> ScorePart.PART_4_EX
		PartType.PART_5 -> ScorePart.PART_5
		PartType.PART_5_EX -> ScorePart.PART_5_EX
		PartType.PART_6 -> ScorePart.PART_6
		PartType.PART_7 -> ScorePart.PART_7
		PartType.PART_8 -> ScorePart.PART_8
		PartType.PART_9 -> ScorePart.PART_9
		PartType.PART_X -> ScorePart.PART_X
		PartType.GAME -> ScorePart.GAME
		PartType.GAMES_IN_LAST_SET -> ScorePart.GAMES_IN_LAST_SET
		PartType.HITS -> ScorePart.HITS
		PartType.ERRORS -> ScorePart.ERRORS
		PartType.PESAPALLO_SECOND_HALF -> ScorePart.PESAPALLO_SECOND_HALF
		PartType.PESAPALLO_PENALTIES -> ScorePart.PESAPALLO_PENALTIES
		PartType.GOLF_FINAL -> ScorePart.GOLF_FINAL
		PartType.MMA_FINAL_RESULT -> ScorePart.MMA_FINAL_RESULT
		PartType.CRICKET_DECLARED_FIRST_INNING -> ScorePart.CRICKET_DECLARED_FIRST_INNING
		PartType.CRICKET_DECLARED_SECOND_INNING -> ScorePart.CRICKET_DECLARED_SECOND_INNING
		else -> throw NoWhenBranchMatchedException()
	}
}
