/*
 * Holds the navigation arguments sportId and dayOffset in a map filled by fromBundle. A missing
 * sportId throws, and a missing dayOffset becomes 0. The getters unbox from that map, and equals,
 * hashCode and toString all read through the getters.
 */
package app.matches;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments for AllMatchesFragment.
 * Bundle: sportId (required), dayOffset (optional, defaults to 0).
 */
public class AllMatchesFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; fromBundle stores both keys as boxed Integers, which the
     * getters cast back to int.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static AllMatchesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AllMatchesFragmentArgs __result = new AllMatchesFragmentArgs();
        bundle.setClassLoader(AllMatchesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sportId")) {
            int sportId = bundle.getInt("sportId");
            __result.arguments.put("sportId", sportId);
        } else {
            throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("dayOffset")) {
            int dayOffset = bundle.getInt("dayOffset");
            __result.arguments.put("dayOffset", dayOffset);
        } else {
            // An absent dayOffset defaults to 0, so getDayOffset finds the key in every instance
            // built by fromBundle.
            __result.arguments.put("dayOffset", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getDayOffset() {
        return (int) arguments.get("dayOffset");
    }

    @SuppressWarnings("unchecked")
    public int getSportId() {
        return (int) arguments.get("sportId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AllMatchesFragmentArgs that = (AllMatchesFragmentArgs) object;
        // Both the presence of each key and its value must match.
        if (arguments.containsKey("sportId") != that.arguments.containsKey("sportId")) {
            return false;
        }
        if (getSportId() != that.getSportId()) {
            return false;
        }
        if (arguments.containsKey("dayOffset") != that.arguments.containsKey("dayOffset")) {
            return false;
        }
        if (getDayOffset() != that.getDayOffset()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier fold; for sportId 1 and dayOffset 2 it gives 31*1+1 = 32, then
        // 31*32+2 = 994.
        result = 31 * result + getSportId();
        result = 31 * result + getDayOffset();
        return result;
    }

    @Override
    public String toString() {
        return "AllMatchesFragmentArgs{"
            + "sportId=" + getSportId()
            + ", dayOffset=" + getDayOffset()
            + "}";
    }
}
