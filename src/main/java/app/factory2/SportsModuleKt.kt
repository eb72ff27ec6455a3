/*
 * Builds the menu row for each sport category through Koin dependency injection, and registers two
 * streaming providers. The public sportsModule hands its receiver to registerSportModules, which
 * registers one factory for each MenuCategory qualifier. Each factory calls a private builder that
 * takes the shared Config from the resolving scope and passes it to the row's constructor. The
 * golf, autoracing and motoracing builders read a Boolean from the caller's parameters to choose
 * between two row types, while the rest ignore their parameters. Every definition is a factory, so
 * each lookup yields a new instance and nothing is cached here.
 */
package app.factory2

import app.menu.MenuRowA as AmericanFootballMenuRow
import app.menu.MenuRowB as AussieRulesMenuRow
import app.menu.MenuRowI as AutoracingMenuRow
import app.menu.MenuRowC as BadmintonMenuRow
import app.menu.MenuRowD as BandyMenuRow
import app.menu.MenuRowE as BaseballMenuRow
import app.menu.MenuRowF as BasketballMenuRow
import app.menu.MenuRowG as BeachSoccerMenuRow
import app.menu.MenuRowH as BeachVolleyballMenuRow
import app.menu.MenuRowJ as BoxingMenuRow
import app.menu.MenuRowK as CricketMenuRow
import app.menu.MenuRowL as DartsMenuRow
import app.menu.MenuRowM as EsportsMenuRow
import app.menu.MenuRowN as FieldHockeyMenuRow
import app.menu.MenuRowO as FloorballMenuRow
import app.menu.MenuRowP as FutsalMenuRow
import app.menu.MenuRowQ as GolfMenuRow
import app.menu.MenuRowR as HandballMenuRow
import app.menu.MenuRowS as HockeyMenuRow
import app.menu.MenuRowT as KabaddiMenuRow
import app.menu.MenuRowU as MmaMenuRow
import app.menu.MenuRowAB as MotoracingMenuRow
import app.menu.MenuRowV as NetballMenuRow
import app.menu.MenuRowW as PesapalloMenuRow
import app.menu.MenuRowX as RugbyLeagueMenuRow
import app.menu.MenuRowY as RugbyUnionMenuRow
import app.menu.MenuRowZ as SnookerMenuRow
import app.menu.MenuRowAA as SoccerMenuRow
import app.menu.MenuRowAC as TableTennisMenuRow
import app.menu.MenuRowAD as TennisMenuRow
import app.menu.MenuRowAE as VolleyballMenuRow
import app.menu.MenuRowAF as WaterPoloMenuRow
import app.menu.model.MenuCategory
import app.menu.model.MenuRow
import app.sports.MotorsportsSection
import app.sports.WinterSportsSection
import navigation.NavigationProvider as StreamingActionSource
import sportconfig.SportConfigurationProvider as StreamingConfigSource
import app.streaming.providers.StreamingActionProvider
import app.streaming.providers.StreamingConfigProvider
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import settings.Config
import dornerel.GenericSportFlagItem
import dornerel.GenericSportItem
import dornerel.GenericSportRankItem
import dornerel.MotorRacingAltItem
import dornerel.MotorRacingItem
import dornerel.WinterSportsAltItem
import dornerel.WinterSportsItem
import dornerel.WinterSportsLastItem
import dornerel.WinterSportsThirdItem

/**
 * Exposed as a val so it can be listed among the loaded modules; its body only forwards the module
 * receiver, so all registration lives in registerSportModules.
 */
val sportsModule: Module = module {
    registerSportModules(this)
}

/**
 * Each category has its own named qualifier, so a caller resolves a row with
 * get<MenuRow>(named(category)); a MenuRow lookup without a qualifier matches none of the row
 * definitions here.
 */
private fun registerSportModules(module: Module) {
    // Inside the lambda, this is the resolving Scope and it is the ParametersHolder from the call
    // site; both go unchanged to the builder, which decides whether to read the parameters.
    module.factory<MenuRow>(named(MenuCategory.SOCCER)) { createSoccerSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.BASKETBALL)) { createBasketballSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.HOCKEY)) { createHockeySport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.TENNIS)) { createTennisSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.AMERICAN_FOOTBALL)) { createAmericanFootballSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.BASEBALL)) { createBaseballSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.HANDBALL)) { createHandballSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.RUGBY_UNION)) { createRugbyUnionSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.FLOORBALL)) { createFloorballSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.BANDY)) { createBandySport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.FUTSAL)) { createFutsalSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.VOLLEYBALL)) { createVolleyballSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.CRICKET)) { createCricketSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.DARTS)) { createDartsSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.SNOOKER)) { createSnookerSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.BOXING)) { createBoxingSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.BEACH_VOLLEYBALL)) { createBeachVolleyballSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.AUSSIE_RULES)) { createAussieRulesSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.RUGBY_LEAGUE)) { createRugbyLeagueSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.BADMINTON)) { createBadmintonSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.WATER_POLO)) { createWaterPoloSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.GOLF)) { createGolfSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.FIELD_HOCKEY)) { createFieldHockeySport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.TABLE_TENNIS)) { createTableTennisSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.BEACH_SOCCER)) { createBeachSoccerSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.MMA)) { createMmaSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.NETBALL)) { createNetballSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.PESAPALLO)) { createPesapalloSport(this, it) }

    // Motorsport, autoracing and motoracing are separate qualifiers: the first builds a section
    // object, and each of the other two builds one of two row types chosen by a flag.
    module.factory<MenuRow>(named(MenuCategory.MOTORSPORT)) { createMotorsportSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.AUTORACING)) { createAutoracingSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.MOTORACING)) { createMotoracingSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.CYCLING)) { createCyclingSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.HORSE_RACING)) { createHorseRacingSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.ESPORTS)) { createEsportsSport(this, it) }

    // Winter sports follows the motorsport pattern: this category builds a section, while ski
    // jumping, alpine skiing, cross country and biathlon each map to their own winter item type.
    module.factory<MenuRow>(named(MenuCategory.WINTER_SPORTS)) { createWinterSportsSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.SKI_JUMPING)) { createSkiJumpingSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.ALPINE_SKIING)) { createAlpineSkiingSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.CROSS_COUNTRY)) { createCrossCountrySport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.BIATHLON)) { createBiathlonSport(this, it) }

    module.factory<MenuRow>(named(MenuCategory.KABADDI)) { createKabaddiSport(this, it) }

    // A MatchCurrentRoundFactory instance serves as the definition, and bind adds
    // StreamingConfigSource as a second type. Resolving either StreamingConfigProvider or
    // StreamingConfigSource therefore runs the same definition and returns a new instance each
    // time.
    module.factory<StreamingConfigProvider>(definition = MatchCurrentRoundFactory())
        .onOptions(null) bind StreamingConfigSource::class

    // This has the same shape as the config provider: a RoundByRoundFactory instance is the
    // definition for StreamingActionProvider, which can also be resolved as StreamingActionSource.
    module.factory<StreamingActionProvider>(definition = RoundByRoundFactory())
        .onOptions(null) bind StreamingActionSource::class
}

/**
 * Every builder takes the scope and the parameters so that a definition lambda can call it
 * directly; this one, like most, reads nothing from extras.
 */
private fun createSoccerSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    // get(Config::class) resolves Config from the scope each time the factory runs, so Config must
    // be defined in a loaded module, or the lookup fails before the row is built.
    return SoccerMenuRow(factoryScope.get(Config::class))
}

private fun createBasketballSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return BasketballMenuRow(factoryScope.get(Config::class))
}

private fun createFutsalSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return FutsalMenuRow(factoryScope.get(Config::class))
}

private fun createVolleyballSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return VolleyballMenuRow(factoryScope.get(Config::class))
}

private fun createCricketSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return CricketMenuRow(factoryScope.get(Config::class))
}

private fun createDartsSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return DartsMenuRow(factoryScope.get(Config::class))
}

private fun createSnookerSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return SnookerMenuRow(factoryScope.get(Config::class))
}

private fun createBoxingSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return BoxingMenuRow(factoryScope.get(Config::class))
}

private fun createBeachVolleyballSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return BeachVolleyballMenuRow(factoryScope.get(Config::class))
}

private fun createAussieRulesSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return AussieRulesMenuRow(factoryScope.get(Config::class))
}

private fun createRugbyLeagueSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return RugbyLeagueMenuRow(factoryScope.get(Config::class))
}

private fun createBadmintonSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return BadmintonMenuRow(factoryScope.get(Config::class))
}

private fun createHockeySport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return HockeyMenuRow(factoryScope.get(Config::class))
}

private fun createWaterPoloSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return WaterPoloMenuRow(factoryScope.get(Config::class))
}

/**
 * Resolving golf needs a parameter. For example, get<MenuRow>(named(MenuCategory.GOLF)) {
 * parametersOf(true) } yields GolfMenuRow, and parametersOf(false) yields GenericSportFlagItem.
 * With no parameter, or a first parameter that is not a Boolean, the destructuring throws and no
 * row is built.
 */
private fun createGolfSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    // The first parameter picks which implementation is built.
    val (flag: Boolean) = extras
    return if (flag) GolfMenuRow(factoryScope.get(Config::class))
    else GenericSportFlagItem(factoryScope.get(Config::class))
}

private fun createFieldHockeySport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return FieldHockeyMenuRow(factoryScope.get(Config::class))
}

private fun createTableTennisSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return TableTennisMenuRow(factoryScope.get(Config::class))
}

private fun createBeachSoccerSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return BeachSoccerMenuRow(factoryScope.get(Config::class))
}

private fun createMmaSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return MmaMenuRow(factoryScope.get(Config::class))
}

private fun createNetballSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return NetballMenuRow(factoryScope.get(Config::class))
}

private fun createPesapalloSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return PesapalloMenuRow(factoryScope.get(Config::class))
}

private fun createMotorsportSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    // Motorsport returns a MotorsportsSection instead of a per-sport row type, and it is returned
    // here as a MenuRow.
    return MotorsportsSection(factoryScope.get(Config::class))
}

/**
 * Autoracing follows the golf parameter contract: true builds AutoracingMenuRow and false builds
 * MotorRacingItem, both from the same Config.
 */
private fun createAutoracingSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    // The first parameter picks which implementation is built.
    val (flag: Boolean) = extras
    return if (flag) AutoracingMenuRow(factoryScope.get(Config::class))
    else MotorRacingItem(factoryScope.get(Config::class))
}

private fun createTennisSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return TennisMenuRow(factoryScope.get(Config::class))
}

/**
 * Here true gives MotoracingMenuRow and false gives MotorRacingAltItem; as with autoracing, the
 * caller must supply the Boolean or the lookup fails.
 */
private fun createMotoracingSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    // The first parameter picks which implementation is built.
    val (flag: Boolean) = extras
    return if (flag) MotoracingMenuRow(factoryScope.get(Config::class))
    else MotorRacingAltItem(factoryScope.get(Config::class))
}

private fun createCyclingSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    // Cycling has no dedicated row type and gets the plain generic item; horse racing, below, uses
    // the rank variant of the generic item instead.
    return GenericSportItem(factoryScope.get(Config::class))
}

private fun createHorseRacingSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return GenericSportRankItem(factoryScope.get(Config::class))
}

private fun createEsportsSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return EsportsMenuRow(factoryScope.get(Config::class))
}

private fun createWinterSportsSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    // Like motorsport, this umbrella category returns a section type, here WinterSportsSection,
    // rather than a single sport's row.
    return WinterSportsSection(factoryScope.get(Config::class))
}

private fun createSkiJumpingSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    // Ski jumping and the three builders after it each return a different winter item class, so
    // every winter subcategory resolves to its own type while taking the same Config.
    return WinterSportsLastItem(factoryScope.get(Config::class))
}

private fun createAlpineSkiingSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return WinterSportsItem(factoryScope.get(Config::class))
}

private fun createCrossCountrySport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return WinterSportsThirdItem(factoryScope.get(Config::class))
}

private fun createBiathlonSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return WinterSportsAltItem(factoryScope.get(Config::class))
}

private fun createKabaddiSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    // Kabaddi takes the same single-Config path as most sports; only the three flag-driven
    // builders above read their parameters.
    return KabaddiMenuRow(factoryScope.get(Config::class))
}

private fun createAmericanFootballSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    // The builders are not in registration order, which has no effect, because each factory lambda
    // names its builder directly.
    return AmericanFootballMenuRow(factoryScope.get(Config::class))
}

private fun createBaseballSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return BaseballMenuRow(factoryScope.get(Config::class))
}

private fun createHandballSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return HandballMenuRow(factoryScope.get(Config::class))
}

private fun createRugbyUnionSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return RugbyUnionMenuRow(factoryScope.get(Config::class))
}

private fun createFloorballSport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    return FloorballMenuRow(factoryScope.get(Config::class))
}

private fun createBandySport(
    factoryScope: Scope,
    extras: ParametersHolder,
): MenuRow {
    // Bandy completes the per-sport builders; each category registered at the top resolves to
    // exactly one of these functions.
    return BandyMenuRow(factoryScope.get(Config::class))
}
