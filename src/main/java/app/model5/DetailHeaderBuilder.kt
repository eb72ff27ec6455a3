/*
 * Collects header fields through chained setters and hands them to PlayerMatchModelFactory in one
 * create call. Each setter stores its value and returns this, so calls can go in any order. build
 * reads whatever is set at that moment and can run more than once.
 */
package app.model5

import app.event.EventType
import app.model6.RuleSet

class DetailHeaderBuilder(
    private val modelFactory: PlayerMatchModelFactory
) {

    private var title: String? = null
    /**
     * Stays 0 unless setTimestamp is called; the other fields stay null until set.
     */
    private var timestamp: Long = 0
    private var stageType: EventType? = null
    private var subtitle: String? = null
    private var ruleSet: RuleSet? = null
    private var teamInfo: FrameBuffer? = null
    private var matchInfo: FrameBuffer? = null

    /**
     * Fields are renamed on the way out: stageType goes as eventStageType, subtitle as groupTitle,
     * teamInfo as team, and matchInfo as info.
     */
    fun build(): PlayerMatch = modelFactory.create(
        title = title,
        timestamp = timestamp,
        eventStageType = stageType,
        groupTitle = subtitle,
        ruleSet = ruleSet,
        team = teamInfo,
        info = matchInfo
    )

    fun setMatchInfo(matchInfo: FrameBuffer?): DetailHeaderBuilder {
        this.matchInfo = matchInfo
        return this
    }

    fun setTitle(title: String?): DetailHeaderBuilder {
        this.title = title
        return this
    }

    fun setTimestamp(timestamp: Long): DetailHeaderBuilder {
        this.timestamp = timestamp
        return this
    }

    fun setTeamInfo(teamInfo: FrameBuffer?): DetailHeaderBuilder {
        this.teamInfo = teamInfo
        return this
    }

    fun setRuleSet(ruleSet: RuleSet?): DetailHeaderBuilder {
        this.ruleSet = ruleSet
        return this
    }

    fun setStageType(stageType: EventType?): DetailHeaderBuilder {
        this.stageType = stageType
        return this
    }

    fun setSubtitle(subtitle: String?): DetailHeaderBuilder {
        this.subtitle = subtitle
        return this
    }
}
