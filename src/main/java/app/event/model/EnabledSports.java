/*
 * Decides which Sport values are enabled and serves them, with a default, through the
 * SportRegistry.SportSource contract. The constructor calls getEnabledSports, keeps the set's
 * first element as the default and wraps the ordered set as unmodifiable. getDefault hands out the
 * one instance held by the nested Holder class.
 */
package app.event.model;

import app.feature.LocaleCodes;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class EnabledSports implements SportRegistry.SportSource {
    public final Sport defaultSport;
    public final Set sports;

    public static EnabledSports getDefault() {
        return Holder.getInstance();
    }

    @Override
    public Sport getDefaultSport() {
        return this.defaultSport;
    }

    @Override
    public Set getSports() {
        return this.sports;
    }

    public EnabledSports() {
        Set sports = getEnabledSports();
        // The default is the first enabled sport in Sport.values() order. If the configured ids
        // match no sport, the set is empty and next() throws NoSuchElementException.
        this.defaultSport = (Sport) sports.iterator().next();
        this.sports = Collections.unmodifiableSet(sports);
    }

    public final Set getConfiguredIds() {
        Set ids = new LinkedHashSet();
        for (int id : LocaleCodes.EMPTY_INTS) {
            ids.add(id);
        }
        return ids;
    }

    // With no configured ids every sport is enabled.
    public final Set getEnabledSports() {
        LinkedHashSet enabledSports = new LinkedHashSet();
        if (LocaleCodes.EMPTY_INTS.length == 0) {
            enabledSports = new LinkedHashSet(Arrays.asList(Sport.values()));
        } else {
            Set enabledIds = getConfiguredIds();
            // The loop walks Sport.values(), so the result keeps declaration order rather than
            // configured order. For example, configured ids {5, 1} put the id-1 sport first if it
            // is declared earlier.
            for (Sport sport : Sport.values()) {
                if (enabledIds.contains(sport.getId())) {
                    enabledSports.add(sport);
                }
            }
        }
        return enabledSports;
    }

    // Holds the shared instance, created on first use.
    public abstract static class Holder {
        public static final EnabledSports INSTANCE = new EnabledSports();

        public static EnabledSports getInstance() {
            return INSTANCE;
        }
    }
}
