/*
 * Holds a golf hole-info text and par difference, deriving a HoleInfoType from the shape of the
 * text at build time.
 */
package duel.detail

import golf.HoleInfoType

data class Golf(
    val holeInfo: String?,
    val parDiff: Int?,
    val holeInfoType: HoleInfoType?
) {
    data class Builder(
        private var holeInfo: String? = null,
        private var parDiff: Int? = null
    ) {
        fun build(): Golf {
            // Order matters: three or more consecutive digits give START_TIME, otherwise any
            // letter gives FINISHED, otherwise HOLE_COUNT. For example, "1230" gives START_TIME,
            // "12a" gives FINISHED and "12" gives HOLE_COUNT; null info leaves the type null.
            val holeInfoType = holeInfo?.let {
                if (it.contains(Regex("[0-9]{3,}"))) {
                    HoleInfoType.START_TIME
                } else if (it.contains(Regex("[a-zA-Z]"))) {
                    HoleInfoType.FINISHED
                } else {
                    HoleInfoType.HOLE_COUNT
                }
            }

            return Golf(
                holeInfo = holeInfo,
                parDiff = parDiff,
                holeInfoType = holeInfoType
            )
        }

        fun setHoleInfo(holeInfo: String): Builder {
            this.holeInfo = holeInfo
            return this
        }

        fun setParDiff(parDiff: Int): Builder {
            this.parDiff = parDiff
            return this
        }
    }
}
