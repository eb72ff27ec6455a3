/*
 * Maps every sport to the module that configures it as a primary module. Each method constructs
 * one class from app.eventconfig and returns it typed only as SportModule, so callers never depend
 * on the concrete class. There is one method for each entry of the Sport enum, plus commonPrimary,
 * and they are listed alphabetically here rather than in the enum's id order. The class has no
 * fields, so its methods can be called in any order. ModuleDependencies keeps one instance of it
 * and returns that instance from index().
 */
package app.sport

import app.eventconfig.AlpineSkiingConfigurer
import app.eventconfig.AmericanFootballConfigurer
import app.eventconfig.AussieRulesConfigurer
import app.eventconfig.AutoRacingConfigurer
import app.eventconfig.BadmintonConfigurer
import app.eventconfig.BandyConfigurer
import app.eventconfig.BaseballConfigurer
import app.eventconfig.BasketballConfigurer
import app.eventconfig.BeachSoccerConfigurer
import app.eventconfig.BeachVolleyballConfigurer
import app.eventconfig.BiathlonConfigurer
import app.eventconfig.BoxingConfigurer
import app.eventconfig.CricketConfigurer
import app.eventconfig.CrossCountryConfigurer
import app.eventconfig.CyclingConfigurer
import app.eventconfig.DartsConfigurer
import app.eventconfig.EsportsConfig
import app.eventconfig.FieldHockeyConfig
import app.eventconfig.FloorballEventConfig
import app.eventconfig.FutsalEventConfig
import app.eventconfig.GenericSportConfig
import app.eventconfig.GolfEventConfig
import app.eventconfig.HandballEventConfig
import app.eventconfig.HockeyEventConfig
import app.eventconfig.HorseRacingEventConfig
import app.eventconfig.KabaddiSetup
import app.eventconfig.MmaSetup
import app.eventconfig.MotoRacingSetup
import app.eventconfig.MotorsportSetup
import app.eventconfig.NetballSetup
import app.eventconfig.PesapalloSetup
import app.eventconfig.RugbyLeagueSetup
import app.eventconfig.RugbyUnionSetup
import app.eventconfig.SkiJumpingSetup
import app.eventconfig.SnookerSetup
import app.eventconfig.SoccerSetup
import app.eventconfig.TableTennisSetup
import app.eventconfig.TennisSetup
import app.eventconfig.VolleyballSetup
import app.eventconfig.WaterPoloSetup
import app.eventconfig.WinterSportsConfigurer

/**
 * Primary modules: each sets its sport, names, icons and notifications. Every call returns a new
 * instance, so builds never share module state.
 */
class PrimaryModules {
    /** Shared by all sports; added first to every build, so sport modules can override it. */
    fun commonPrimary(): SportModule = GenericSportConfig()

    /**
     * The concrete class names follow no single pattern (Configurer, Config, EventConfig, Setup),
     * so look up a sport's class through this file's imports rather than by guessing its name.
     */
    fun alpineSkiingPrimary(): SportModule = AlpineSkiingConfigurer()
    fun americanFootballPrimary(): SportModule = AmericanFootballConfigurer()
    fun aussieRulesPrimary(): SportModule = AussieRulesConfigurer()
    fun autoRacingPrimary(): SportModule = AutoRacingConfigurer()
    fun badmintonPrimary(): SportModule = BadmintonConfigurer()
    fun bandyPrimary(): SportModule = BandyConfigurer()
    fun baseballPrimary(): SportModule = BaseballConfigurer()
    fun basketballPrimary(): SportModule = BasketballConfigurer()
    fun beachSoccerPrimary(): SportModule = BeachSoccerConfigurer()
    fun beachVolleyballPrimary(): SportModule = BeachVolleyballConfigurer()
    fun biathlonPrimary(): SportModule = BiathlonConfigurer()
    fun boxingPrimary(): SportModule = BoxingConfigurer()
    fun cricketPrimary(): SportModule = CricketConfigurer()
    fun crossCountryPrimary(): SportModule = CrossCountryConfigurer()
    fun cyclingPrimary(): SportModule = CyclingConfigurer()
    fun dartsPrimary(): SportModule = DartsConfigurer()
    /**
     * Resolves to app.eventconfig.EsportsConfig; app.sport.setup has a class with the same simple
     * name, and SecondaryModules imports that one for esportsSecondary.
     */
    fun esportsPrimary(): SportModule = EsportsConfig()
    fun fieldHockeyPrimary(): SportModule = FieldHockeyConfig()
    fun floorballPrimary(): SportModule = FloorballEventConfig()
    fun futsalPrimary(): SportModule = FutsalEventConfig()
    fun golfPrimary(): SportModule = GolfEventConfig()
    fun handballPrimary(): SportModule = HandballEventConfig()
    fun hockeyPrimary(): SportModule = HockeyEventConfig()
    fun horseRacingPrimary(): SportModule = HorseRacingEventConfig()
    fun kabaddiPrimary(): SportModule = KabaddiSetup()
    fun mmaPrimary(): SportModule = MmaSetup()
    fun motoRacingPrimary(): SportModule = MotoRacingSetup()
    fun motorsportPrimary(): SportModule = MotorsportSetup()
    fun netballPrimary(): SportModule = NetballSetup()
    fun pesapalloPrimary(): SportModule = PesapalloSetup()
    fun rugbyLeaguePrimary(): SportModule = RugbyLeagueSetup()
    fun rugbyUnionPrimary(): SportModule = RugbyUnionSetup()
    fun skiJumpingPrimary(): SportModule = SkiJumpingSetup()
    fun snookerPrimary(): SportModule = SnookerSetup()
    /**
     * Resolves to app.eventconfig.SoccerSetup, not to the app.sport.setup.SoccerSetup that
     * SecondaryModules builds for rugby union; importing both here would clash on the simple name.
     */
    fun soccerPrimary(): SportModule = SoccerSetup()
    fun tableTennisPrimary(): SportModule = TableTennisSetup()
    /**
     * Also resolves to the app.eventconfig class, while SecondaryModules builds the
     * app.sport.setup TennisSetup for tennisSecondary.
     */
    fun tennisPrimary(): SportModule = TennisSetup()
    fun volleyballPrimary(): SportModule = VolleyballSetup()
    fun waterPoloPrimary(): SportModule = WaterPoloSetup()
    /**
     * Winter sports has no secondary module; TertiaryModules supplies its second tier.
     */
    fun winterSportsPrimary(): SportModule = WinterSportsConfigurer()
}
