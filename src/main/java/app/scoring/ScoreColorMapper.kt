/*
 * Maps each HoleResultType to an integer color value for score display. DEFAULT and PAR return
 * null, so those holes get no color, and EAGLE and DOUBLE_EAGLE share one value.
 */
package app.scoring

import duel.detail.HoleResultType

class ScoreColorMapper : HoleResultColorProvider {

    // TODO Add dark mode colors

    override fun getColor(
        type: HoleResultType,
    ): Int? = when (type) {

        HoleResultType.DEFAULT,
        HoleResultType.PAR,
        -> null

        HoleResultType.EAGLE,
        HoleResultType.DOUBLE_EAGLE,
        -> 0xf6b74d

        HoleResultType.HOLE_MIN,
        -> 0x23669d

        HoleResultType.BIRDIE,
        -> 0x3cb2e4

        HoleResultType.BOGEY,
        -> 0xabd5fb

        HoleResultType.DOUBLE_BOGEY,
        -> 0xec5b08

        HoleResultType.TRIPLE_PLUS_BOGEY,
        -> 0x9f5925

    }

}
