package standings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the standings country list (mvp.standing.list.country.view.CountryListFragment):
 * the sport, under the "sportId" key that NavigationActions.openStandings writes. It is required.
 */
public class CountryListFragmentArgs implements NavArgs {

    public final int sportId;

    public CountryListFragmentArgs(int sportId) {
        this.sportId = sportId;
    }

    @NonNull
    public static CountryListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(CountryListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("sportId")) {
            throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
        }
        return new CountryListFragmentArgs(bundle.getInt("sportId"));
    }

    public int getSportId() {
        return sportId;
    }
}
