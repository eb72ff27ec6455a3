/*
 * Fixed groups of four PartType values, one object per innings; the second and third groups differ
 * only in their first part.
 */
package sports

import parts.PartType

/**
 * In every group the fourth part is a CRICKET_DECLARED value.
 */
sealed class ScoreStageSet(
    val first: PartType,
    val second: PartType,
    val third: PartType,
    val fourth: PartType,
) {
    object FirstInningsSet : ScoreStageSet(
        PartType.PART_1,
        PartType.PART_2_EX,
        PartType.PART_1_EX,
        PartType.CRICKET_DECLARED_FIRST_INNING
    )

    object SecondInningsSet : ScoreStageSet(
        PartType.PART_2,
        PartType.PART_3_EX,
        PartType.PART_4_EX,
        PartType.CRICKET_DECLARED_SECOND_INNING
    )

    object ThirdInningsSet : ScoreStageSet(
        PartType.PART_5,
        PartType.PART_3_EX,
        PartType.PART_4_EX,
        PartType.CRICKET_DECLARED_SECOND_INNING
    )
}
