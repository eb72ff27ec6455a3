/*
 * Keeps up to three SportModule registrations per sport id, each kind in its own map, and turns a
 * chosen module into a SportConfig. At construction the init block takes three provider groups
 * from one ModuleDependencies instance. For each listed sport it registers a primary module plus a
 * secondary module, a tertiary module or both. Callers look a module up by sport id with the get
 * methods, which return null for an unregistered id. They pass it to buildConfig, which runs the
 * common module, the module's direct dependencies and the module itself against one builder.
 */
package app.sport

import app.sport.status.Sport
import config.SportConfig

class SportRegistry {

    /**
     * Each map is keyed by Sport.id; writing the same id again replaces the earlier module, so the
     * last registration for an id wins.
     */
    private val primaryConfigs = HashMap<Int, SportModule>()
    private val secondaryConfigs = HashMap<Int, SportModule>()
    private val tertiaryConfigs = HashMap<Int, SportModule>()
    /**
     * Must stay declared above the init block: Kotlin runs property initializers and init blocks
     * in textual order, so moving it below would leave it still null when init calls its provider
     * methods.
     */
    private val providers = ModuleDependencies()

    init {
        val lib = providers.index()
        val text = providers.text()
        val ter = providers.tertiary()

        // Each block wraps one sport in a list so the chained extension calls register the same
        // module instances for every sport in it; adding a sport to the listOf would make it share
        // that block's modules.
        listOf(Sport.Soccer)
            .primary(lib.soccerPrimary())
            .secondary(text.soccerSecondary())

        listOf(Sport.Tennis)
            .primary(lib.tennisPrimary())
            .secondary(text.tennisSecondary())

        listOf(Sport.Basketball)
            .primary(lib.basketballPrimary())
            .secondary(text.basketballSecondary())

        listOf(Sport.Hockey)
            .primary(lib.hockeyPrimary())
            .secondary(text.hockeySecondary())

        listOf(Sport.AmericanFootball)
            .primary(lib.americanFootballPrimary())
            .secondary(text.americanFootballSecondary())

        listOf(Sport.Baseball)
            .primary(lib.baseballPrimary())
            .secondary(text.baseballSecondary())

        listOf(Sport.Handball)
            .primary(lib.handballPrimary())
            .secondary(text.handballSecondary())

        listOf(Sport.RugbyUnion)
            .primary(lib.rugbyUnionPrimary())
            .secondary(text.rugbyUnionSecondary())

        listOf(Sport.Floorball)
            .primary(lib.floorballPrimary())
            .secondary(text.floorballSecondary())

        listOf(Sport.Bandy)
            .primary(lib.bandyPrimary())
            .secondary(text.bandySecondary())

        listOf(Sport.Futsal)
            .primary(lib.futsalPrimary())
            .secondary(text.futsalSecondary())

        listOf(Sport.Volleyball)
            .primary(lib.volleyballPrimary())
            .secondary(text.volleyballSecondary())

        listOf(Sport.Cricket)
            .primary(lib.cricketPrimary())
            .secondary(text.cricketSecondary())

        listOf(Sport.Darts)
            .primary(lib.dartsPrimary())
            .secondary(text.dartsSecondary())

        listOf(Sport.Snooker)
            .primary(lib.snookerPrimary())
            .secondary(text.snookerSecondary())

        listOf(Sport.Boxing)
            .primary(lib.boxingPrimary())
            .secondary(text.boxingSecondary())

        listOf(Sport.BeachVolleyball)
            .primary(lib.beachVolleyballPrimary())
            .secondary(text.beachVolleyballSecondary())

        listOf(Sport.AussieRules)
            .primary(lib.aussieRulesPrimary())
            .secondary(text.aussieRulesSecondary())

        listOf(Sport.RugbyLeague)
            .primary(lib.rugbyLeaguePrimary())
            .secondary(text.rugbyLeagueSecondary())

        listOf(Sport.Badminton)
            .primary(lib.badmintonPrimary())
            .secondary(text.badmintonSecondary())

        listOf(Sport.WaterPolo)
            .primary(lib.waterPoloPrimary())
            .secondary(text.waterPoloSecondary())

        // Golf, Motorsport, AutoRacing and MotoRacing are the sports here registered in all three
        // maps.
        listOf(Sport.Golf)
            .primary(lib.golfPrimary())
            .secondary(text.golfSecondary())
            .tertiary(ter.golfTertiary())

        listOf(Sport.FieldHockey)
            .primary(lib.fieldHockeyPrimary())
            .secondary(text.fieldHockeySecondary())

        listOf(Sport.TableTennis)
            .primary(lib.tableTennisPrimary())
            .secondary(text.tableTennisSecondary())

        listOf(Sport.BeachSoccer)
            .primary(lib.beachSoccerPrimary())
            .secondary(text.beachSoccerSecondary())

        listOf(Sport.MMA)
            .primary(lib.mmaPrimary())
            .secondary(text.mmaSecondary())

        listOf(Sport.Netball)
            .primary(lib.netballPrimary())
            .secondary(text.netballSecondary())

        listOf(Sport.Pesapallo)
            .primary(lib.pesapalloPrimary())
            .secondary(text.pesapalloSecondary())

        listOf(Sport.Motorsport)
            .primary(lib.motorsportPrimary())
            .secondary(text.motorsportSecondary())
            .tertiary(ter.motorsportTertiary())

        listOf(Sport.AutoRacing)
            .primary(lib.autoRacingPrimary())
            .secondary(text.autoRacingSecondary())
            .tertiary(ter.autoRacingTertiary())

        listOf(Sport.MotoRacing)
            .primary(lib.motoRacingPrimary())
            .secondary(text.motoRacingSecondary())
            .tertiary(ter.motoRacingTertiary())

        // Cycling has no secondary registration, like HorseRacing, WinterSports, SkiJumping,
        // AlpineSkiing, CrossCountry and Biathlon below, so getSecondary returns null for their
        // ids while getTertiary finds a module.
        listOf(Sport.Cycling)
            .primary(lib.cyclingPrimary())
            .tertiary(ter.cyclingTertiary())

        listOf(Sport.HorseRacing)
            .primary(lib.horseRacingPrimary())
            .tertiary(ter.horseRacingTertiary())

        listOf(Sport.Esports)
            .primary(lib.esportsPrimary())
            .secondary(text.esportsSecondary())

        listOf(Sport.WinterSports)
            .primary(lib.winterSportsPrimary())
            .tertiary(ter.winterSportsTertiary())

        listOf(Sport.SkiJumping)
            .primary(lib.skiJumpingPrimary())
            .tertiary(ter.skiJumpingTertiary())

        listOf(Sport.AlpineSkiing)
            .primary(lib.alpineSkiingPrimary())
            .tertiary(ter.alpineSkiingTertiary())

        listOf(Sport.CrossCountry)
            .primary(lib.crossCountryPrimary())
            .tertiary(ter.crossCountryTertiary())

        listOf(Sport.Biathlon)
            .primary(lib.biathlonPrimary())
            .tertiary(ter.biathlonTertiary())

        listOf(Sport.Kabaddi)
            .primary(lib.kabaddiPrimary())
            .secondary(text.kabaddiSecondary())
    }

    /**
     * apply runs the loop and hands back the same list, which is what lets primary, secondary and
     * tertiary be chained in any order on one listOf.
     */
    private fun List<Sport>.primary(registration: SportModule): List<Sport> = apply {
        forEach { addPrimary(it, registration) }
    }

    private fun List<Sport>.secondary(registration: SportModule): List<Sport> = apply {
        forEach { addSecondary(it, registration) }
    }

    private fun List<Sport>.tertiary(registration: SportModule): List<Sport> = apply {
        forEach { addTertiary(it, registration) }
    }

    /**
     * These adders are public, so they can also be called after construction to add or replace a
     * registration for a sport's id.
     */
    fun addPrimary(sport: Sport, config: SportModule) { primaryConfigs[sport.id] = config }
    fun addSecondary(sport: Sport, config: SportModule) { secondaryConfigs[sport.id] = config }
    fun addTertiary(sport: Sport, config: SportModule) { tertiaryConfigs[sport.id] = config }

    /**
     * Lookups take the raw id rather than a Sport, so any Int is accepted and ids with no
     * registration yield null.
     */
    fun getPrimary(sportId: Int): SportModule? = primaryConfigs[sportId]
    fun getSecondary(sportId: Int): SportModule? = secondaryConfigs[sportId]
    fun getTertiary(sportId: Int): SportModule? = tertiaryConfigs[sportId]

    fun buildConfig(sportConfig: SportModule): SportConfig {
        val modules = mutableListOf<SportModule>()

        // The common module contributes first, so sport-specific modules can override it.
        modules += providers.index().commonPrimary()
        // Only the list returned directly by getDependencies is added; the modules in it are not
        // asked for their own dependencies, and the base class returns an empty list.
        modules += sportConfig.getDependencies(providers)
        modules += sportConfig

        val builder = SportConfig.Builder()
        // All modules share one builder and contribute one after another in list order, so
        // sportConfig writes last before build produces the result.
        modules.forEach { it.contribute(builder) }
        return builder.build()
    }
}
