/*
 * Maps betting-type and odds-type enums to uppercase tab captions read from the Config string
 * resources, and builds the analytics configuration attached to each odds tab. Each caption helper
 * picks a string resource id with an exhaustive when and passes it to formatUpperCaseLabel, which
 * resolves the id and uppercases the text.
 */
package app.components

import app.analytics2.AnalyticsEvent
import app.model4.TabsItemComponentConfiguration
import app.odds2.BettingTypes
import settings.Config

/**
 * Delegates to getBettingTypeCaption unchanged; BettingTabsMapper calls this name, and
 * getOddsTypeLabel below does the same for odds types.
 */
fun getBettingTypeLabel(resources: Config, type: BettingTypes.Item.Type): String {
    return getBettingTypeCaption(resources, type)
}

fun getOddsTypeLabel(resources: Config, type: BettingTypes.OddsType): String {
    return getOddsTypeCaption(resources, type)
}

/**
 * The tab key is the enum constant name, such as "LIVE" or "WINNER", passed through unchanged.
 */
fun createOddsTab(type: String) = createOddsTabModel(type)


fun getBettingTypeCaption(resources: Config, type: BettingTypes.Item.Type): String {
    val settings = resources.strings().appSettings()
    // This when has no else branch, so a new BettingTypes.Item.Type constant fails compilation
    // until it is given a caption here.
    val resourceId = when (type) {
        BettingTypes.Item.Type.WINNER -> settings.winner()
        BettingTypes.Item.Type.ASIAN_HANDICAP -> settings.asianHandicap()
        BettingTypes.Item.Type.HALF_FULL_TIME -> settings.halfFullTime()
        BettingTypes.Item.Type.CORRECT_SCORE -> settings.correctScore()
        BettingTypes.Item.Type.EUROPEAN_HANDICAP -> settings.europeanHandicap()
        BettingTypes.Item.Type.OVER_UNDER -> settings.overUnder()
        BettingTypes.Item.Type.DRAW_NO_BET -> settings.drawNoBet()
        BettingTypes.Item.Type.DOUBLE_CHANCE -> settings.doubleChance()
        BettingTypes.Item.Type.BOTH_TEAMS_TO_SCORE -> settings.bothTeamsToScore()
        BettingTypes.Item.Type.HOME_DRAW_AWAY -> settings.homeDrawAway()
        BettingTypes.Item.Type.WIN_EACH_WAY -> settings.winEachWay()
        BettingTypes.Item.Type.TO_QUALIFY -> settings.toQualify()
        BettingTypes.Item.Type.PREMIUM_OVER_UNDER -> settings.premiumOverUnder()
        BettingTypes.Item.Type.HOME_AWAY -> settings.homeAway()
        BettingTypes.Item.Type.ODD_OR_EVEN -> settings.oddOrEven()
        BettingTypes.Item.Type.TOP_POSITION_MERGED -> settings.topPositionMerged()
        BettingTypes.Item.Type.NEXT_GOAL -> settings.nextGoal()
    }
    return formatUpperCaseLabel(resources, resourceId)
}

fun getOddsTypeCaption(resources: Config, type: BettingTypes.OddsType): String {
    // Odds-type captions are read from resources.strings() itself, not from its appSettings group
    // as the betting-type captions are.
    val resourceId = when (type) {
        BettingTypes.OddsType.PRE_MATCH -> resources.strings().oddsPreMatch()
        BettingTypes.OddsType.LIVE -> resources.strings().oddsLive()
    }
    return formatUpperCaseLabel(resources, resourceId)
}

fun formatUpperCaseLabel(resources: Config, resourceId: Int): String {
    // Kotlin's uppercase() follows invariant-locale rules, so the label does not depend on the
    // device language.
    val label = resources.strings().asString(resourceId)
    return label.uppercase()
}

fun createOddsTabModel(type: String): TabsItemComponentConfiguration {
    // Every odds tab reports the same SCN_TAB_SUMMARY_ODDS event type, and only the type string
    // tells the tabs apart.
    return TabsItemComponentConfiguration(
        AnalyticsEvent.AnalyticsEventType.SCN_TAB_SUMMARY_ODDS,
        type
    )
}
