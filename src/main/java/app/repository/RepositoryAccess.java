/*
 * Looks up sport configuration by sport id through two static registries and returns the result
 * directly.
 */
package app.repository;

import app.sports.settings.ConfigResult;
import app.sports.settings.SettingsHolderPool;
import app.sports.settings.SettingsRepository;

import config.ConfigRegistry;
import config.Settings;
import config.SportConfig;

public final class RepositoryAccess {

    /**
     * Turns the sport id into settings with Settings.Companion.forSport, then asks
     * ConfigRegistry.INSTANCE to create a config from them.
     */
    public final SportConfig getEntityForId(int sportId) {
        return ConfigRegistry.INSTANCE.createFor(Settings.Companion.forSport(sportId));
    }

    /**
     * Gets the primary settings holder for the id, then reads its config from the repository
     * returned by the factory.
     */
    public final ConfigResult getCacheForId(int sportId) {
        return SettingsRepository.RepositoryFactory.getRepository().getConfig(SettingsHolderPool.HolderFactory.getPrimaryHolder(sportId));
    }

}
