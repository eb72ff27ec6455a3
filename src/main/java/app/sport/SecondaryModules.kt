/*
 * Maps each duel sport to the module class from app.sport.setup that shapes its match screens,
 * builds that class on each call and returns it as SportModule. The methods follow Sport enum
 * order and cover 33 of its 40 sports. Cycling, horse racing and the five winter sports have only
 * tertiary modules, while golf, motorsport, auto racing and moto racing have modules in both
 * tiers. ModuleDependencies returns its one instance from text().
 */
package app.sport

import app.sport.setup.AussieRulesConfig
import app.sport.setup.BadmintonConfig
import app.sport.setup.BasicSetup
import app.sport.setup.BasketballSetup
import app.sport.setup.BmxConfig
import app.sport.setup.BoxingConfig
import app.sport.setup.CricketConfig
import app.sport.setup.DartsConfig
import app.sport.setup.DefaultSportConfig
import app.sport.setup.EsportsConfig
import app.sport.setup.ExtraSetup
import app.sport.setup.FightSetup
import app.sport.setup.FootballConfig
import app.sport.setup.FutsalConfig
import app.sport.setup.FutsalIncidentsConfig
import app.sport.setup.GolfConfig
import app.sport.setup.HalftimeConfig
import app.sport.setup.IndoorSoccerConfig
import app.sport.setup.MatchHistoryConfig
import app.sport.setup.MinimalSetup
import app.sport.setup.MotorsportConfig
import app.sport.setup.NetballConfig
import app.sport.setup.PlayerStatsSetup
import app.sport.setup.PrivateComponentConfig
import app.sport.setup.PrivateLayoutConfig
import app.sport.setup.RankingSetup
import app.sport.setup.SecondarySetup
import app.sport.setup.SoccerLeagueSetup
import app.sport.setup.SoccerSetup
import app.sport.setup.SummaryDefaultConfig
import app.sport.setup.TennisConfig
import app.sport.setup.TennisSetup
import app.sport.setup.TimelineConfig
import app.sport.setup.UnderwaterHockeyConfig

/**
 * Secondary (duel) modules: summary layouts, stage formatters and incident icons of a sport's
 * matches. Each builds on its sport's primary module and on [commonSecondary]. Every call returns a
 * new instance.
 */
class SecondaryModules {
    /** Shared by all duel configs; a sport's own secondary module overrides it. */
    fun commonSecondary(): SportModule = DefaultSportConfig()

    /**
     * These lines alone decide which setup class serves a sport, and the class name often differs
     * from the sport (hockey builds IndoorSoccerConfig, kabaddi builds BmxConfig), so go by the
     * method name.
     */
    fun soccerSecondary(): SportModule = PlayerStatsSetup()
    /**
     * This is the app.sport.setup TennisSetup, a different class from the primary module class
     * with the same simple name.
     */
    fun tennisSecondary(): SportModule = TennisSetup()
    fun basketballSecondary(): SportModule = BasketballSetup()
    fun hockeySecondary(): SportModule = IndoorSoccerConfig()
    fun americanFootballSecondary(): SportModule = FootballConfig()
    fun baseballSecondary(): SportModule = BasicSetup()
    fun handballSecondary(): SportModule = TimelineConfig()
    /**
     * This is app.sport.setup.SoccerSetup, a different class from the app.eventconfig.SoccerSetup
     * that soccerPrimary builds.
     */
    fun rugbyUnionSecondary(): SportModule = SoccerSetup()
    fun floorballSecondary(): SportModule = FutsalIncidentsConfig()
    fun bandySecondary(): SportModule = HalftimeConfig()
    fun futsalSecondary(): SportModule = FutsalConfig()
    fun volleyballSecondary(): SportModule = SecondarySetup()
    fun cricketSecondary(): SportModule = CricketConfig()
    fun dartsSecondary(): SportModule = DartsConfig()
    fun snookerSecondary(): SportModule = RankingSetup()
    fun boxingSecondary(): SportModule = BoxingConfig()
    fun beachVolleyballSecondary(): SportModule = SummaryDefaultConfig()
    fun aussieRulesSecondary(): SportModule = AussieRulesConfig()
    fun rugbyLeagueSecondary(): SportModule = SoccerLeagueSetup()
    fun badmintonSecondary(): SportModule = BadmintonConfig()
    fun waterPoloSecondary(): SportModule = MatchHistoryConfig()
    /**
     * Golf also has a tertiary module, golfTertiary.
     */
    fun golfSecondary(): SportModule = GolfConfig()
    fun fieldHockeySecondary(): SportModule = UnderwaterHockeyConfig()
    fun tableTennisSecondary(): SportModule = ExtraSetup()
    fun beachSoccerSecondary(): SportModule = MinimalSetup()
    fun mmaSecondary(): SportModule = FightSetup()
    fun netballSecondary(): SportModule = NetballConfig()
    /**
     * Pesapallo builds TennisConfig, while tennis itself builds TennisSetup.
     */
    fun pesapalloSecondary(): SportModule = TennisConfig()
    fun motorsportSecondary(): SportModule = MotorsportConfig()
    fun autoRacingSecondary(): SportModule = PrivateLayoutConfig()
    fun motoRacingSecondary(): SportModule = PrivateComponentConfig()
    /**
     * This is the app.sport.setup EsportsConfig, not the app.eventconfig class that esportsPrimary
     * builds.
     */
    fun esportsSecondary(): SportModule = EsportsConfig()
    fun kabaddiSecondary(): SportModule = BmxConfig()
}
