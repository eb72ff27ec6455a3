/*
 * Hands out sport Feature configs. Each method builds a new instance of one config class on every
 * call, so no two callers share a config object, and the class itself keeps no state. Several
 * methods return the same class under another name. otherSports and base both give
 * GenericTeamConfig. Each numbered method from sport35 to sport42 repeats the class of one named
 * method.
 */
package app.sport.config;

import app.feature2.Feature;

public final class SportConfigs {


    /**
     * Like every method here, separate calls give separate objects, so two results are never the
     * same instance.
     */
    public final Feature hockey() {
        return new HockeyConfig();
    }
    public final Feature americanFootball() {
        return new AmericanFootballConfig();
    }

    public final Feature beachVolleyball() {
        return new BeachVolleyballConfig();
    }

    public final Feature basketball() {
        return new BasketballConfig();
    }

    public final Feature soccer() {
        return new SoccerConfig();
    }

    public final Feature tennis() {
        return new TennisConfig();
    }

    public final Feature mixedMartialArts() {
        return new MixedMartialArtsConfig();
    }

    public final Feature baseball() {
        return new BaseballConfig();
    }

    public final Feature waterPolo() {
        return new WaterPoloConfig();
    }

    public final Feature winterSports() {
        return new WinterSportsConfig();
    }

    public final Feature handball() {
        return new HandballConfig();
    }

    public final Feature rugbyUnion() {
        return new RugbyUnionConfig();
    }

    public final Feature rugbyLeague() {
        return new RugbyLeagueConfig();
    }

    public final Feature volleyball() {
        return new VolleyballConfig();
    }

    public final Feature motorsport() {
        return new MotorsportConfig();
    }

    public final Feature alpineSkiing() {
        return new AlpineSkiingConfig();
    }

    public final Feature autoRacing() {
        return new AutoRacingConfig();
    }

    public final Feature badminton() {
        return new BadmintonConfig();
    }

    public final Feature bandy() {
        return new BandyConfig();
    }

    public final Feature darts() {
        return new DartsConfig();
    }

    public final Feature floorball() {
        return new FloorballConfig();
    }

    public final Feature futsal() {
        return new FutsalConfig();
    }

    public final Feature skiJumping() {
        return new SkiJumpingConfig();
    }

    /**
     * The only method named with an underscore, so callers must use the name exactly as written.
     */
    public final Feature table_tennis() {
        return new TableTennisConfig();
    }

    public final Feature golf() {
        return new GolfConfig();
    }

    public final Feature snooker() {
        return new SnookerConfig();
    }

    public final Feature cricket() {
        return new CricketConfig();
    }

    public final Feature pesapallo() {
        return new PesapalloConfig();
    }

    public final Feature aussieRules() {
        return new AussieRulesConfig();
    }

    public final Feature biathlon() {
        return new BiathlonConfig();
    }

    public final Feature cycling() {
        return new CyclingConfig();
    }

    public final Feature crossCountry() {
        return new CrossCountryConfig();
    }

    public final Feature beachSoccer() {
        return new BeachSoccerConfig();
    }

    public final Feature kabaddi() {
        return new KabaddiConfig();
    }
    public final Feature esports() {
        return new EsportsConfig();
    }

    public final Feature fieldHockey() {
        return new FieldHockeyConfig();
    }

    public final Feature netball() {
        return new NetballConfig();
    }

    public final Feature motoRacing() {
        return new MotoRacingConfig();
    }

    public final Feature boxing() {
        return new BoxingConfig();
    }

    public final Feature horseRacing() {
        return new HorseRacingConfig();
    }

    /**
     * Same class as base, but a separate instance from the one base returns.
     */
    public final Feature otherSports() {
        return new GenericTeamConfig();
    }

    /**
     * The base config every sport's settings start from; the sport configs applied after it
     * override its values.
     */
    public final Feature base() {
        // A fresh GenericTeamConfig on each call, the same class otherSports returns.
        return new GenericTeamConfig();
    }

    /**
     * Ids 35 to 42 are registered under their number; each is the sport that has that id in
     * app.sport.status.Sport.
     */
    public final Feature sport35() {
        // Same class as horseRacing, built as a new instance.
        return new HorseRacingConfig();
    }

    /**
     * Same class as esports, built as a new instance.
     */
    public final Feature sport36() {
        return new EsportsConfig();
    }

    /**
     * Same class as winterSports.
     */
    public final Feature sport37() {
        return new WinterSportsConfig();
    }

    /**
     * Same class as skiJumping.
     */
    public final Feature sport38() {
        return new SkiJumpingConfig();
    }

    /**
     * Same class as alpineSkiing.
     */
    public final Feature sport39() {
        return new AlpineSkiingConfig();
    }

    /**
     * Same class as crossCountry.
     */
    public final Feature sport40() {
        return new CrossCountryConfig();
    }

    /**
     * Same class as biathlon.
     */
    public final Feature sport41() {
        return new BiathlonConfig();
    }

    /**
     * Same class as kabaddi.
     */
    public final Feature sport42() {
        return new KabaddiConfig();
    }
}
