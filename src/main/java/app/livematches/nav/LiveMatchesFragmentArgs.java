/*
 * Navigation arguments for the live matches screen, holding one required integer sportId in a map
 * keyed by name. fromBundle reads it from a Bundle and rejects a bundle without it. Equality, hash
 * and text form all use that one value.
 */
package app.livematches.nav;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class LiveMatchesFragmentArgs implements NavArgs {
    public final HashMap sportIdValues = new HashMap();

    @NonNull
    public static LiveMatchesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LiveMatchesFragmentArgs __result = new LiveMatchesFragmentArgs();
        // The app's class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(LiveMatchesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sportId")) {
            int sportId;
            sportId = bundle.getInt("sportId");
            __result.sportIdValues.put("sportId", sportId);
        } else {
            // There is no default value, so a missing key fails here, at parse time.
            throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getSportId() {
        // Unboxes the stored Integer. On an instance made with the plain constructor the key is
        // absent, and unboxing null throws NullPointerException.
        return (int) sportIdValues.get("sportId");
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
        LiveMatchesFragmentArgs that = (LiveMatchesFragmentArgs) object;
        //noinspection ConstantConditions
        if (sportIdValues.containsKey("sportId") != that.sportIdValues.containsKey("sportId")) {
            return false;
        }
        if (getSportId() != that.getSportId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        //noinspection ConstantConditions
        result = 31 * result + getSportId();
        return result;
    }

    @Override
    public String toString() {
        return "LiveMatchesFragmentArgs{"
                + "sportId=" + getSportId()
                + "}";
    }
}
