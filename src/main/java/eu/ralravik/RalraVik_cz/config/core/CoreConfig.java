package eu.ralravik.RalraVik_cz.config.core;

import eu.ralravik.RalraVik_cz.App;

/**
 * The core feature switches, read from the app's current config.
 */
public final class CoreConfig {
    public static final CoreConfig current = new CoreConfig();

    public interface Feature {
        boolean isEnabled();
    }

    /**
     * My teams is on while the config allows at least one team.
     */
    public Feature getMyTeams() {
        return () -> App.getInstance().appConfig.getNetworkConfig().getMyTeamsLimitValue() > 0;
    }
}
