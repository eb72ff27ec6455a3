/*
 * Collects a golf round's holes one at a time. Callers fill the open builder from getOrCreateHole,
 * and flushHole adds that hole and closes it; build flushes the last hole. A hole builder always
 * builds, using empty strings and DEFAULT result types for fields never set. Scores and result
 * types come in pairs numbered 1 and 2.
 */
package duel.detail

data class GolfRound(
    val name: String,
    val holes: List<Hole>
) {
    class GolfRoundBuilder {
        private var currentHole: Hole.GolfHoleBuilder? = null

        private val holes = arrayListOf<Hole>()
        private var name = ""

        fun build(): GolfRound {
            flushHole()
            return GolfRound(name, holes)
        }

        /**
         * Reuses the open builder, so setters called over several steps fill one hole.
         */
        fun getOrCreateHole(): Hole.GolfHoleBuilder {
            val currentHole = currentHole
            return if (currentHole == null) {
                val builder = Hole.GolfHoleBuilder()
                this.currentHole = builder
                builder
            } else {
                currentHole
            }
        }

        fun flushHole() {
            // Hole build never returns null, so ?.let skips only when no hole is open.
            currentHole?.build()?.let {
                holes.add(it)
            }
            // Cleared so the next getOrCreateHole starts a fresh hole; a second flushHole in a row
            // adds nothing.
            currentHole = null
        }

        fun setName(value: String) {
            name = value
        }
    }

    data class Hole(
        val holeNumber: String,
        val par: String,
        val score1: String,
        val score2: String,
        val result1Type: HoleResultType,
        val result2Type: HoleResultType
    ) {
        class GolfHoleBuilder {
            /**
             * Empty-string defaults mean an unset field still builds a Hole.
             */
            private var holeNumber = ""
            private var par = ""
            private var score1 = ""
            private var score2 = ""
            private var result1Type = HoleResultType.DEFAULT
            private var result2Type = HoleResultType.DEFAULT

            fun build(): Hole {
                return Hole(holeNumber, par, score1, score2, result1Type, result2Type)
            }

            fun setHoleNumber(value: String) {
                holeNumber = value
            }

            fun setPar(value: String) {
                par = value
            }

            fun setScore1(value: String) {
                score1 = value
            }

            fun setScore2(value: String) {
                score2 = value
            }

            /**
             * Converts the raw integer with HoleResultType.fromValue when set, not at build time.
             */
            fun setResult1Type(value: Int) {
                result1Type = HoleResultType.fromValue(value)
            }

            fun setResult2Type(value: Int) {
                result2Type = HoleResultType.fromValue(value)
            }
        }
    }
}
