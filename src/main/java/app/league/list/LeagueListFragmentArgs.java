/*
 * Reads the league list's navigation arguments from a Bundle into a map: sportId is required, and
 * dayOffset defaults to 0 when absent. Equality, hashing and toString all go through the two typed
 * getters.
 */
package app.league.list;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class LeagueListFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public LeagueListFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static LeagueListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LeagueListFragmentArgs leagueListFragmentArgs = new LeagueListFragmentArgs();
        bundle.setClassLoader(LeagueListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sportId")) {
            int i = bundle.getInt("sportId");
            leagueListFragmentArgs.arguments.put("sportId", Integer.valueOf(i));
            // dayOffset is read only once sportId is known to exist; a bundle holding just sportId
            // 5 yields sportId 5 and dayOffset 0.
            if (bundle.containsKey("dayOffset")) {
                int i2 = bundle.getInt("dayOffset");
                leagueListFragmentArgs.arguments.put("dayOffset", Integer.valueOf(i2));
                return leagueListFragmentArgs;
            }
            leagueListFragmentArgs.arguments.put("dayOffset", Integer.valueOf(0));
            return leagueListFragmentArgs;
        }
        // Reached only when sportId is absent, whatever dayOffset holds.
        throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
    }

    public int getDayOffset() {
        // An instance from the no-arg constructor has an empty map, so this unboxing throws
        // NullPointerException; instances from fromBundle always hold both keys.
        return ((Integer) this.arguments.get("dayOffset")).intValue();
    }

    public int getSportId() {
        return ((Integer) this.arguments.get("sportId")).intValue();
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LeagueListFragmentArgs leagueListFragmentArgs = (LeagueListFragmentArgs) obj;
        // Both instances must agree on which keys are present and on sportId before dayOffset is
        // compared.
        if (this.arguments.containsKey("sportId") != leagueListFragmentArgs.arguments.containsKey("sportId") || getSportId() != leagueListFragmentArgs.getSportId() || this.arguments.containsKey("dayOffset") != leagueListFragmentArgs.arguments.containsKey("dayOffset")) {
            return false;
        }
        if (getDayOffset() == leagueListFragmentArgs.getDayOffset()) {
            equal = true;
        }
        return equal;
    }

    public int hashCode() {
        // For sportId 1 and dayOffset 2: (1 + 31) * 31 + 2 = 994.
        return ((getSportId() + 31) * 31) + getDayOffset();
    }

    public String toString() {
        return "LeagueListFragmentArgs{sportId=" + getSportId() + ", dayOffset=" + getDayOffset() + "}";
    }
}
