/*
 * Describes each summary results column as a fixed singleton spec: which component model class
 * renders it, which PartType values feed it, how the live flag maps to a text style, and its
 * width, emphasis, split and visibility flags. The sealed class only holds data. Callers pick an
 * object and read its properties, calling valueMapper with the live state. ResultTypeColumn is a
 * shared base for columns that differ only in result type and width.
 */
package sports

import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel
import kotlin.reflect.KClass
import parts.PartType

/**
 * Every column must pass a columnWidth because it has no default. The other properties default to
 * a Regular model, no result types, a PRIMARY style for both live states, and visible, unsplit,
 * unemphasized, with no extra parts.
 */
sealed class SummaryColumn(
    val model: KClass<*> = SummaryResultsValueComponentModel.Regular::class,
    val resultType: PartType? = null,
    val secondaryResultType: PartType? = null,
    val valueMapper: (isLive: Boolean) -> SummaryResultsValueComponentModel.Regular.Style = {
        SummaryResultsValueComponentModel.Regular.Style.PRIMARY
    },
    val isEmphasized: Boolean = false,
    val columnWidth: ColumnWidth,
    val extraParts: List<ScoreStageSet>? = null,
    val isSplit: Boolean = false,
    val isVisible: Boolean = true
) {
    // The four Current columns share one mapper, LIVE when isLive is true and PRIMARY otherwise,
    // and they differ only in width. Among them, only CurrentNormal is split.
    data object CurrentExtraThin : SummaryColumn(
        model = SummaryResultsValueComponentModel.Regular::class,
        resultType = PartType.CURRENT,
        valueMapper = { isLive ->
            when (isLive) {
                true -> SummaryResultsValueComponentModel.Regular.Style.LIVE
                false -> SummaryResultsValueComponentModel.Regular.Style.PRIMARY
            }
        },
        isEmphasized = true,
        columnWidth = ColumnWidth.EXTRA_THIN
    )

    // This is the same live-to-style mapping as CurrentExtraThin, at NORMAL width and with isSplit
    // set.
    data object CurrentNormal : SummaryColumn(
        model = SummaryResultsValueComponentModel.Regular::class,
        resultType = PartType.CURRENT,
        valueMapper = { isLive ->
            when (isLive) {
                true -> SummaryResultsValueComponentModel.Regular.Style.LIVE
                false -> SummaryResultsValueComponentModel.Regular.Style.PRIMARY
            }
        },
        isEmphasized = true,
        columnWidth = ColumnWidth.NORMAL,
        isSplit = true
    )

    data object CurrentThin : SummaryColumn(
        model = SummaryResultsValueComponentModel.Regular::class,
        resultType = PartType.CURRENT,
        valueMapper = { isLive ->
            when (isLive) {
                true -> SummaryResultsValueComponentModel.Regular.Style.LIVE
                false -> SummaryResultsValueComponentModel.Regular.Style.PRIMARY
            }
        },
        isEmphasized = true,
        columnWidth = ColumnWidth.THIN
    )

    data object CurrentWide : SummaryColumn(
        model = SummaryResultsValueComponentModel.Regular::class,
        resultType = PartType.CURRENT,
        valueMapper = { isLive ->
            when (isLive) {
                true -> SummaryResultsValueComponentModel.Regular.Style.LIVE
                false -> SummaryResultsValueComponentModel.Regular.Style.PRIMARY
            }
        },
        isEmphasized = true,
        columnWidth = ColumnWidth.WIDE
    )

    // It names no result type and keeps the default mapper, so it renders PRIMARY whether or not
    // the game is live.
    data object BestFrameColumn : SummaryColumn(
        model = SummaryResultsValueComponentModel.BestOfFrame::class,
        columnWidth = ColumnWidth.BEST_OF_FRAMES
    )

    // Its mapper ignores isLive and always yields TERTIARY. It uses the Empty model, so it carries
    // no result type.
    data object TiebreakColumnLastEmpty : SummaryColumn(
        model = SummaryResultsValueComponentModel.Empty::class,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.TERTIARY
        },
        columnWidth = ColumnWidth.TENNIS_EMPTY_CELL,
        isSplit = true
    )

    // Unlike TiebreakColumn1 to TiebreakColumn5, it names no result type and uses the empty-cell
    // width without splitting.
    data object TiebreakColumn0 : SummaryColumn(
        model = SummaryResultsValueComponentModel.Tiebreak::class,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.TERTIARY
        },
        columnWidth = ColumnWidth.TENNIS_EMPTY_CELL
    )

    // TiebreakColumn1 to TiebreakColumn5 each pair PART_n with PART_n_EX as the secondary type.
    // For example, TiebreakColumn3 reads PART_3 and PART_3_EX. All five are NORMAL width, split
    // and TERTIARY.
    data object TiebreakColumn1 : SummaryColumn(
        model = SummaryResultsValueComponentModel.Tiebreak::class,
        resultType = PartType.PART_1,
        secondaryResultType = PartType.PART_1_EX,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.TERTIARY
        },
        columnWidth = ColumnWidth.NORMAL,
        isSplit = true
    )

    data object TiebreakColumn2 : SummaryColumn(
        model = SummaryResultsValueComponentModel.Tiebreak::class,
        resultType = PartType.PART_2,
        secondaryResultType = PartType.PART_2_EX,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.TERTIARY
        },
        columnWidth = ColumnWidth.NORMAL,
        isSplit = true
    )

    data object TiebreakColumn3 : SummaryColumn(
        model = SummaryResultsValueComponentModel.Tiebreak::class,
        resultType = PartType.PART_3,
        secondaryResultType = PartType.PART_3_EX,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.TERTIARY
        },
        columnWidth = ColumnWidth.NORMAL,
        isSplit = true
    )

    data object TiebreakColumn4 : SummaryColumn(
        model = SummaryResultsValueComponentModel.Tiebreak::class,
        resultType = PartType.PART_4,
        secondaryResultType = PartType.PART_4_EX,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.TERTIARY
        },
        columnWidth = ColumnWidth.NORMAL,
        isSplit = true
    )

    data object TiebreakColumn5 : SummaryColumn(
        model = SummaryResultsValueComponentModel.Tiebreak::class,
        resultType = PartType.PART_5,
        secondaryResultType = PartType.PART_5_EX,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.TERTIARY
        },
        columnWidth = ColumnWidth.NORMAL,
        isSplit = true
    )

    // Through ResultTypeColumn it gets the Regular model, a TERTIARY style and no emphasis. Only
    // the part type and width are set here.
    data object BaseballExtraInning : ResultTypeColumn(
        resultType = PartType.PART_X,
        columnWidth = ColumnWidth.EXTRA_THIN
    )

    data object BaseballHits : ResultTypeColumn(
        resultType = PartType.HITS,
        columnWidth = ColumnWidth.EXTRA_THIN
    )

    // Errors is set to MAX_THIN, while hits and extra innings use EXTRA_THIN.
    data object BaseballErrors : ResultTypeColumn(
        resultType = PartType.ERRORS,
        columnWidth = ColumnWidth.MAX_THIN
    )

    // Game and GamesLastSet are hidden through isVisible false and map to the SUPPORT style in
    // both live states.
    data object Game : SummaryColumn(
        model = SummaryResultsValueComponentModel.Regular::class,
        resultType = PartType.GAME,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.SUPPORT
        },
        columnWidth = ColumnWidth.NORMAL,
        isVisible = false
    )

    data object GamesLastSet : SummaryColumn(
        model = SummaryResultsValueComponentModel.Regular::class,
        resultType = PartType.GAMES_IN_LAST_SET,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.SUPPORT
        },
        columnWidth = ColumnWidth.NORMAL,
        isVisible = false
    )

    // The class fixes the mapper to TERTIARY and leaves model, emphasis, split and visibility at
    // their defaults. Any column needing other values must extend SummaryColumn directly.
    open class ResultTypeColumn(
        resultType: PartType,
        columnWidth: ColumnWidth
    ) : SummaryColumn(
        resultType = resultType,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.TERTIARY
        },
        columnWidth = columnWidth
    )

    // It is hidden by default and uses the Serve model with no result type.
    data object ServeColumn : SummaryColumn(
        model = SummaryResultsValueComponentModel.Serve::class,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.PRIMARY
        },
        columnWidth = ColumnWidth.SERVE,
        isVisible = false
    )

    // It uses the FinalResult model at MAX_WIDE width and is emphasized, with a mapper that
    // ignores the live flag.
    data object BoxMMA : SummaryColumn(
        model = SummaryResultsValueComponentModel.FinalResult::class,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.PRIMARY
        },
        isEmphasized = true,
        columnWidth = ColumnWidth.MAX_WIDE
    )

    // It reads PART_X like BaseballExtraInning but is built directly on SummaryColumn because it
    // must be emphasized, which ResultTypeColumn does not allow.
    data object PesapalloP1 : SummaryColumn(
        resultType = PartType.PART_X,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.TERTIARY
        },
        isEmphasized = true,
        columnWidth = ColumnWidth.EXTRA_THIN
    )

    // It is emphasized and TERTIARY like PesapalloP1, reading the second-half part type.
    data object PesapalloP2 : SummaryColumn(
        resultType = PartType.PESAPALLO_SECOND_HALF,
        valueMapper = {
            SummaryResultsValueComponentModel.Regular.Style.TERTIARY
        },
        isEmphasized = true,
        columnWidth = ColumnWidth.EXTRA_THIN
    )

    // Penalties take the plain ResultTypeColumn setup, so unlike the two halves it is not
    // emphasized.
    data object PesapalloPen : ResultTypeColumn(
        resultType = PartType.PESAPALLO_PENALTIES,
        columnWidth = ColumnWidth.EXTRA_THIN
    )

    // This is the only column that sets extraParts. It lists the first, second and third innings
    // sets in that order, and it uses the same live-to-style mapping as the Current columns at
    // EXTRA_WIDE width.
    data object CricketColumn : SummaryColumn(
        model = SummaryResultsValueComponentModel.Cricket::class,
        valueMapper = { isLive ->
            when (isLive) {
                true -> SummaryResultsValueComponentModel.Regular.Style.LIVE
                false -> SummaryResultsValueComponentModel.Regular.Style.PRIMARY
            }
        },
        isEmphasized = true,
        extraParts = listOf(
            ScoreStageSet.FirstInningsSet,
            ScoreStageSet.SecondInningsSet,
            ScoreStageSet.ThirdInningsSet
        ),
        columnWidth = ColumnWidth.EXTRA_WIDE
    )
}
