/*
 * Carries per-side goal var counts plus the IndicationsModel that the filler updates for each
 * side.
 */
package app.match.indications

import app.lanridex.IndicationsModel

data class VarAndChanceModel(
    var homeGoalVar: Int = 0,
    var awayGoalVar: Int = 0,
    val homeIndicationsModel: IndicationsModel,
    val awayIndicationsModel: IndicationsModel
) {
    /**
     * Equivalent to omitting both counts, which start at 0 and keep var views hidden.
     */
    constructor(homeIndicationsModel: IndicationsModel, awayIndicationsModel: IndicationsModel) : this(
        homeGoalVar = 0,
        awayGoalVar = 0,
        homeIndicationsModel = homeIndicationsModel,
        awayIndicationsModel= awayIndicationsModel
    )
}
