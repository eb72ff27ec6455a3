/*
 * Builds sport modules: every method creates a new object of one concrete class and returns it
 * through the SportModule type, so callers never see the concrete class. The caller picks the
 * sport by choosing the method. There is no lookup table, switch, field or shared state, so the
 * methods do not depend on each other and may be called in any order.
 */
package app.eventconfig;

import app.sport.SportModule;

public final class ComponentFactory {
    /**
     * Each call creates a new MmaSetup, so two calls give two distinct modules and nothing is
     * cached or reused between callers.
     */
    public final SportModule createMmaSetup() {
        return new MmaSetup();
    }

    public final SportModule createMotoRacingSetup() {
        return new MotoRacingSetup();
    }

    public final SportModule createMotorsportSetup() {
        return new MotorsportSetup();
    }

    public final SportModule createNetballSetup() {
        return new NetballSetup();
    }

    public final SportModule createPesapalloSetup() {
        return new PesapalloSetup();
    }

    public final SportModule createRugbyLeagueSetup() {
        return new RugbyLeagueSetup();
    }

    public final SportModule createRugbyUnionSetup() {
        return new RugbyUnionSetup();
    }

    public final SportModule createSkiJumpingSetup() {
        return new SkiJumpingSetup();
    }

    public final SportModule createSnookerSetup() {
        return new SnookerSetup();
    }

    public final SportModule createSoccerSetup() {
        return new SoccerSetup();
    }

    public final SportModule createTableTennisSetup() {
        return new TableTennisSetup();
    }

    public final SportModule createTennisSetup() {
        return new TennisSetup();
    }

    public final SportModule createVolleyballSetup() {
        return new VolleyballSetup();
    }

    public final SportModule createWaterPoloSetup() {
        return new WaterPoloSetup();
    }

    /**
     * Configurer-named classes start here; the factory handles them exactly like the Setup classes
     * and returns each through the SportModule type.
     */
    public final SportModule createWinterSportsConfigurer() {
        return new WinterSportsConfigurer();
    }

    public final SportModule createAlpineSkiingConfigurer() {
        return new AlpineSkiingConfigurer();
    }

    public final SportModule createAmericanFootballConfigurer() {
        return new AmericanFootballConfigurer();
    }

    public final SportModule createAussieRulesConfigurer() {
        return new AussieRulesConfigurer();
    }

    public final SportModule createAutoRacingConfigurer() {
        return new AutoRacingConfigurer();
    }

    public final SportModule createBadmintonConfigurer() {
        return new BadmintonConfigurer();
    }

    public final SportModule createBandyConfigurer() {
        return new BandyConfigurer();
    }

    public final SportModule createBaseballConfigurer() {
        return new BaseballConfigurer();
    }

    public final SportModule createBasketballConfigurer() {
        return new BasketballConfigurer();
    }

    public final SportModule createBeachSoccerConfigurer() {
        return new BeachSoccerConfigurer();
    }

    public final SportModule createBeachVolleyballConfigurer() {
        return new BeachVolleyballConfigurer();
    }

    public final SportModule createBiathlonConfigurer() {
        return new BiathlonConfigurer();
    }

    public final SportModule createBoxingConfigurer() {
        return new BoxingConfigurer();
    }

    public final SportModule createCricketConfigurer() {
        return new CricketConfigurer();
    }

    public final SportModule createCrossCountryConfigurer() {
        return new CrossCountryConfigurer();
    }

    public final SportModule createCyclingConfigurer() {
        return new CyclingConfigurer();
    }

    public final SportModule createDartsConfigurer() {
        return new DartsConfigurer();
    }

    /**
     * Callers of createHeaderBinding receive a GenericSportConfig. To trace which module a screen
     * gets, go by the constructed type, not the method name.
     */
    public final SportModule createHeaderBinding() {
        return new GenericSportConfig();
    }

    /**
     * Builds an EsportsConfig; that module type, not the method name, decides what callers of
     * createAdvertZoneHandlerFactory get.
     */
    public final SportModule createAdvertZoneHandlerFactory() {
        return new EsportsConfig();
    }

    /**
     * Builds a FieldHockeyConfig for callers of createFooterPanelBinding.
     */
    public final SportModule createFooterPanelBinding() {
        return new FieldHockeyConfig();
    }

    /**
     * EventConfig-named classes follow; like every other method here, each call constructs a fresh
     * instance.
     */
    public final SportModule createFloorballEventConfig() {
        return new FloorballEventConfig();
    }

    public final SportModule createFutsalEventConfig() {
        return new FutsalEventConfig();
    }

    public final SportModule createGolfEventConfig() {
        return new GolfEventConfig();
    }

    public final SportModule createHandballEventConfig() {
        return new HandballEventConfig();
    }

    public final SportModule createHockeyEventConfig() {
        return new HockeyEventConfig();
    }

    public final SportModule createHorseRacingEventConfig() {
        return new HorseRacingEventConfig();
    }

    /**
     * Kabaddi comes last and uses a Setup class name, but it is returned the same way as all the
     * others.
     */
    public final SportModule createKabaddiSetup() {
        return new KabaddiSetup();
    }
}
