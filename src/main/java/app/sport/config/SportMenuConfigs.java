/*
 * Exposes each menu sport's config as a Feature by forwarding every createModel call, unchanged,
 * to the same-named method of one private SportConfigs instance. Nothing is cached or transformed
 * here. Motorsport, tennis, volleyball and water polo are also reachable through
 * SportExtraConfigs, which calls the same SportConfigs methods on its own instance. A new
 * forwarder needs a matching SportConfigs method to compile.
 */
package app.sport.config;

import app.feature2.Feature;

/**
 * The menu entry of each sport that has one: the sport's own config, so the menu holder gets the
 * same names and menu size as the sport. Each call builds a new instance.
 */
public final class SportMenuConfigs {

    /**
     * Created with this object and used by every method, so all menu configs from one
     * SportMenuConfigs come from the same SportConfigs instance.
     */
    private final SportConfigs configs = new SportConfigs();

    /**
     * The methods are listed alphabetically, with the numbered ones last.
     */
    public final Feature createModelAmericanFootball() {
        return configs.americanFootball();
    }

    public final Feature createModelAussieRules() {
        return configs.aussieRules();
    }

    public final Feature createModelBadminton() {
        return configs.badminton();
    }

    public final Feature createModelBandy() {
        return configs.bandy();
    }

    public final Feature createModelBaseball() {
        return configs.baseball();
    }

    public final Feature createModelBasketball() {
        return configs.basketball();
    }

    public final Feature createModelBeachSoccer() {
        return configs.beachSoccer();
    }

    public final Feature createModelBeachVolleyball() {
        return configs.beachVolleyball();
    }

    public final Feature createModelBoxing() {
        return configs.boxing();
    }

    public final Feature createModelCricket() {
        return configs.cricket();
    }

    public final Feature createModelCycling() {
        return configs.cycling();
    }

    public final Feature createModelDarts() {
        return configs.darts();
    }

    public final Feature createModelEsports() {
        return configs.esports();
    }

    public final Feature createModelFieldHockey() {
        return configs.fieldHockey();
    }

    public final Feature createModelFloorball() {
        return configs.floorball();
    }

    public final Feature createModelFutsal() {
        return configs.futsal();
    }

    public final Feature createModelGolf() {
        return configs.golf();
    }

    public final Feature createModelHandball() {
        return configs.handball();
    }

    public final Feature createModelHockey() {
        return configs.hockey();
    }

    public final Feature createModelKabaddi() {
        return configs.kabaddi();
    }

    /**
     * Forwards to mixedMartialArts, the long name, whereas PrimaryModules uses mmaPrimary.
     */
    public final Feature createModelMixedMartialArts() {
        return configs.mixedMartialArts();
    }

    /**
     * Calls the same SportConfigs method as SportExtraConfigs.createMotorsport, but on a different
     * SportConfigs instance.
     */
    public final Feature createModelMotorsport() {
        return configs.motorsport();
    }

    public final Feature createModelNetball() {
        return configs.netball();
    }

    public final Feature createModelPesapallo() {
        return configs.pesapallo();
    }

    public final Feature createModelRugbyLeague() {
        return configs.rugbyLeague();
    }

    public final Feature createModelSnooker() {
        return configs.snooker();
    }

    public final Feature createModelSoccer() {
        return configs.soccer();
    }

    /**
     * This is the one forwarder whose target is not in camel case: SportConfigs names the method
     * table_tennis.
     */
    public final Feature createModelTableTennis() {
        return configs.table_tennis();
    }

    public final Feature createModelTennis() {
        return configs.tennis();
    }

    public final Feature createModelVolleyball() {
        return configs.volleyball();
    }

    public final Feature createModelWaterPolo() {
        return configs.waterPolo();
    }

    /**
     * The numbered methods keep the names SportConfigs gives them, sport36 and sport42.
     */
    public final Feature createModelSport36() {
        return configs.sport36();
    }

    public final Feature createModelSport42() {
        return configs.sport42();
    }
}
