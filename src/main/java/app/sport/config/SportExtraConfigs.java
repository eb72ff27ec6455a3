/*
 * Exposes the extra configs of a fixed set of sports as Feature values. Each create method
 * forwards to the matching method of one private SportConfigs instance, which is made when this
 * object is constructed.
 */
package app.sport.config;

import app.feature2.Feature;

/**
 * The extra config of the sports that have one: the sport's own config, built anew on each call.
 */
public final class SportExtraConfigs {

    /**
     * This is the class's only state; SportMenuConfigs keeps a separate SportConfigs of its own.
     */
    private final SportConfigs configs = new SportConfigs();

    public final Feature createMotorsport() {
        return configs.motorsport();
    }

    public final Feature createTennis() {
        return configs.tennis();
    }

    public final Feature createVolleyball() {
        return configs.volleyball();
    }

    public final Feature createWaterPolo() {
        return configs.waterPolo();
    }

    public final Feature createWinterSports() {
        return configs.winterSports();
    }

    /**
     * The numbered methods keep the numeric names they have in SportConfigs.
     */
    public final Feature createSport35() {
        return configs.sport35();
    }

    public final Feature createSport37() {
        return configs.sport37();
    }

    public final Feature createSport38() {
        return configs.sport38();
    }

    public final Feature createSport39() {
        return configs.sport39();
    }

    public final Feature createSport40() {
        return configs.sport40();
    }

    public final Feature createSport41() {
        return configs.sport41();
    }
}
