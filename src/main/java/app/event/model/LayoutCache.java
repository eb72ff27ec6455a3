/*
 * Builds one AppComponent per LayoutKey on first request and keeps it in a static map. Each
 * component bundles the sport's config for the key's duel flag, a flag, a race stage item factory
 * and the market from the static resolver.
 */
package app.event.model;

import app.di8.AppComponent;
import app.di8.AppComponentImpl;
import app.di8.FixedFlag;
import eventlist.race.RaceStageItemFactory;
import app.time.DefaultTimeZone;
import java.util.HashMap;
import java.util.Map;

public abstract class LayoutCache {

    public static final Map<LayoutKey, AppComponent> cache = new HashMap<>();
    /**
     * Public and mutable, so a different ResultResolver can be set; layouts already cached keep
     * the market they were built with.
     */
    public static ResultResolver resolver = new ConfigResultResolver();

    public static AppComponent getLayout(LayoutKey key) {
        if (!cache.containsKey(key)) {
            cache.put(key, createLayout(key));
        }
        return cache.get(key);
    }

    public static AppComponent createLayout(LayoutKey key) {
        Sport sport = Sport.getById(key.getSport().getSportId());
        boolean isDuel = key.isDuel();

        // Duel keys take the sport's default config and non-duel keys its live config. FixedFlag
        // gets the negation of isDuel, and the sport id reaches the resolver as a decimal string,
        // so 5 becomes "5".
        EventConfig config = isDuel ? sport.getDefaultConfig() : sport.getLiveConfig();

        return new AppComponentImpl(config,
                new FixedFlag(!isDuel),
                new RaceStageItemFactory(DefaultTimeZone.INSTANCE, config.getDisplayMode()),
                resolver.resolve(config, "" + key.getSport().getSportId(), isDuel)
        );
    }

}
