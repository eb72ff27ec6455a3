/*
 * Collects score, wickets, overs, bonus and a finished flag for one team and passes them on build
 * to the ItemFactory in that order. Unset fields stay zero or false, and build resets nothing, so
 * repeated builds reuse the current values.
 */
package match.model.builder

class TeamScoreBuilder(
    private val teamScoreFactory: ItemFactory,
)  {

    private var score = 0
    private var wickets = 0
    private var overs = 0
    private var finished = false
    private var bonus = 0

    fun build(): Result {
        return teamScoreFactory.create(score, wickets, overs, bonus, finished)
    }


    fun setBonus(bonus: Int): TeamScoreBuilder {
        this.bonus = bonus
        return this
    }

    fun setFinished(finished: Boolean): TeamScoreBuilder {
        this.finished = finished
        return this
    }

    fun setOvers(overs: Int): TeamScoreBuilder {
        this.overs = overs
        return this
    }

    fun setScore(score: Int): TeamScoreBuilder {
        this.score = score
        return this
    }

    fun setWickets(wickets: Int): TeamScoreBuilder {
        this.wickets = wickets
        return this
    }


}
