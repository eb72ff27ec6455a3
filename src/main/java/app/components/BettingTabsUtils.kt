package app.components

import app.analytics2.AnalyticsEvent
import app.model4.TabsItemComponentConfiguration
import app.odds2.BettingTypes
import settings.Resources2

/**
 * Upper-cased display label for a betting type.
 */
fun getBettingTypeLabel(resources: Resources2, type: BettingTypes.Item.BettingType): String {
    return getBettingTypeCaption(resources, type)
}

fun getOddsTypeLabel(resources: Resources2, type: BettingTypes.OddsType): String {
    return getOddsTypeCaption(resources, type)
}

/**
 * Tab configuration that tags the tab with the summary-odds analytics event and the given type
 * name.
 */
fun createOddsTab(type: String) = createOddsTabModel(type)


fun getBettingTypeCaption(resources: Resources2, type: BettingTypes.Item.BettingType): String {
    val settings = resources.strings().appSettings()
    // An exhaustive when without else, so adding a BettingType constant fails to compile until it
    // has a label resource here.
    val resourceId = when (type) {
        BettingTypes.Item.BettingType.WINNER -> settings.winner()
        BettingTypes.Item.BettingType.ASIAN_HANDICAP -> settings.asianHandicap()
        BettingTypes.Item.BettingType.HALF_FULL_TIME -> settings.halfFullTime()
        BettingTypes.Item.BettingType.CORRECT_SCORE -> settings.correctScore()
        BettingTypes.Item.BettingType.EUROPEAN_HANDICAP -> settings.europeanHandicap()
        BettingTypes.Item.BettingType.OVER_UNDER -> settings.overUnder()
        BettingTypes.Item.BettingType.DRAW_NO_BET -> settings.drawNoBet()
        BettingTypes.Item.BettingType.DOUBLE_CHANCE -> settings.doubleChance()
        BettingTypes.Item.BettingType.BOTH_TEAMS_TO_SCORE -> settings.bothTeamsToScore()
        BettingTypes.Item.BettingType.HOME_DRAW_AWAY -> settings.homeDrawAway()
        BettingTypes.Item.BettingType.WIN_EACH_WAY -> settings.winEachWay()
        BettingTypes.Item.BettingType.TO_QUALIFY -> settings.toQualify()
        BettingTypes.Item.BettingType.PREMIUM_OVER_UNDER -> settings.premiumOverUnder()
        BettingTypes.Item.BettingType.HOME_AWAY -> settings.homeAway()
        BettingTypes.Item.BettingType.ODD_OR_EVEN -> settings.oddOrEven()
        BettingTypes.Item.BettingType.TOP_POSITION_MERGED -> settings.topPositionMerged()
        BettingTypes.Item.BettingType.NEXT_GOAL -> settings.nextGoal()
    }
    return formatUpperCaseLabel(resources, resourceId)
}

fun getOddsTypeCaption(resources: Resources2, type: BettingTypes.OddsType): String {
    // Pre-match and live captions come straight from the strings, not from app settings.
    val resourceId = when (type) {
        BettingTypes.OddsType.PRE_MATCH -> resources.strings().oddsPreMatch()
        BettingTypes.OddsType.LIVE -> resources.strings().oddsLive()
    }
    return formatUpperCaseLabel(resources, resourceId)
}

/**
 * Resolves the resource id to text and upper-cases it, so all tab captions are shown in capitals.
 */
fun formatUpperCaseLabel(resources: Resources2, resourceId: Int): String {
    val label = resources.strings().asString(resourceId)
    return label.uppercase()
}

fun createOddsTabModel(type: String): TabsItemComponentConfiguration {
    return TabsItemComponentConfiguration(
        AnalyticsEvent.AnalyticsEventType.SCN_TAB_SUMMARY_ODDS,
        type
    )
}
