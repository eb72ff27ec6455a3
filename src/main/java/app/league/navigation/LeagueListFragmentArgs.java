/*
 * Navigation arguments for the league list screen, holding a sport id and a country id as boxed
 * ints in a HashMap keyed by name. fromBundle fills it by reading both values from a Bundle, and
 * it fails at once if either is absent. The getters, equals, hashCode and toString all read back
 * from that same map.
 */
package app.league.navigation;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class LeagueListFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
	@NonNull
    public static app.league.navigation.LeagueListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        app.league.navigation.LeagueListFragmentArgs __result = new app.league.navigation.LeagueListFragmentArgs();
        bundle.setClassLoader(app.league.navigation.LeagueListFragmentArgs.class.getClassLoader());
        // Both keys are required and have no default, so a missing one throws
        // IllegalArgumentException; a returned instance therefore always holds both values.
        if (bundle.containsKey("sportId")) {
            int sportId;
            sportId = bundle.getInt("sportId");
            __result.arguments.put("sportId", sportId);
        } else {
            throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("countryId")) {
            int countryId;
            countryId = bundle.getInt("countryId");
            __result.arguments.put("countryId", countryId);
        } else {
            throw new IllegalArgumentException("Required argument \"countryId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
	public int getCountryId() {
        // Unboxes the stored Integer. On an instance whose map lacks the key, for example one made
        // with the no-argument constructor, this throws NullPointerException.
        return (int)arguments.get("countryId");
    }

    @SuppressWarnings("unchecked")
	public int getSportId() {
        return (int)arguments.get("sportId");
    }

    @SuppressWarnings("unchecked")
	@Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        app.league.navigation.LeagueListFragmentArgs that = (app.league.navigation.LeagueListFragmentArgs) object;
        // Key presence is compared before the values, so two instances differ if only one of them
        // has sportId; the value comparison that follows unboxes both.
        if (arguments.containsKey("sportId") != that.arguments.containsKey("sportId")) {
            return false;
        }
        if (getSportId() != that.getSportId()) {
            return false;
        }
        if (arguments.containsKey("countryId") != that.arguments.containsKey("countryId")) {
            return false;
        }
        if (getCountryId() != that.getCountryId()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
	@Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash: sportId 1 and countryId 2 give 31 * (31 * 1 + 1) + 2
        // = 994, which stays consistent with equals.
        int result = 1;
        result = 31 * result + getSportId();
        result = 31 * result + getCountryId();
        return result;
    }

    @SuppressWarnings("unchecked")
	@Override
    public String toString() {
        return "LeagueListFragmentArgs{"
            + "sportId=" + getSportId()
            + ", countryId=" + getCountryId()
            + "}";
    }
}
