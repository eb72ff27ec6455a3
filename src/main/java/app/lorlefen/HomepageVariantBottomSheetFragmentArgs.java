/*
 * Navigation arguments for the homepage variant bottom sheet: three required ints, sportId,
 * dayOffset and selectedPage, kept in a map keyed by name. fromBundle fills the map from a Bundle.
 * The getters, equals, hashCode and toString all read the values back by unboxing, so they expect
 * every key to be present.
 */
package app.lorlefen;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class HomepageVariantBottomSheetFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed Integer; a getter whose key is absent fails when it
     * unboxes null.
     */
    public final HashMap values = new HashMap();

    @NonNull
    public static HomepageVariantBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HomepageVariantBottomSheetFragmentArgs homepageVariantBottomSheetFragmentArgs = new HomepageVariantBottomSheetFragmentArgs();
        // Gives the bundle this class's loader before any key is read, so its contents unmarshal
        // with the app's classes.
        bundle.setClassLoader(HomepageVariantBottomSheetFragmentArgs.class.getClassLoader());
        // Keys are checked in the order sportId, dayOffset, selectedPage, and the first missing
        // one throws; for example, a bundle holding only sportId fails with the message naming
        // dayOffset.
        if (bundle.containsKey("sportId")) {
            int sportId = bundle.getInt("sportId");
            homepageVariantBottomSheetFragmentArgs.values.put("sportId", Integer.valueOf(sportId));
            if (bundle.containsKey("dayOffset")) {
                int dayOffset = bundle.getInt("dayOffset");
                homepageVariantBottomSheetFragmentArgs.values.put("dayOffset", Integer.valueOf(dayOffset));
                if (bundle.containsKey("selectedPage")) {
                    int selectedPage = bundle.getInt("selectedPage");
                    homepageVariantBottomSheetFragmentArgs.values.put("selectedPage", Integer.valueOf(selectedPage));
                    return homepageVariantBottomSheetFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"selectedPage\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"dayOffset\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue");
    }

    public int getDayOffset() {
        return ((Integer) this.values.get("dayOffset")).intValue();
    }

    public int getSelectedPage() {
        return ((Integer) this.values.get("selectedPage")).intValue();
    }

    public int getSportId() {
        return ((Integer) this.values.get("sportId")).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HomepageVariantBottomSheetFragmentArgs homepageVariantBottomSheetFragmentArgs = (HomepageVariantBottomSheetFragmentArgs) obj;
        // Each argument must be present in both objects or absent in both, and must then have
        // equal values.
        if (this.values.containsKey("sportId") == homepageVariantBottomSheetFragmentArgs.values.containsKey("sportId") && getSportId() == homepageVariantBottomSheetFragmentArgs.getSportId() && this.values.containsKey("dayOffset") == homepageVariantBottomSheetFragmentArgs.values.containsKey("dayOffset") && getDayOffset() == homepageVariantBottomSheetFragmentArgs.getDayOffset() && this.values.containsKey("selectedPage") == homepageVariantBottomSheetFragmentArgs.values.containsKey("selectedPage")) {
            return getSelectedPage() == homepageVariantBottomSheetFragmentArgs.getSelectedPage();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three values with multiplier 31, wrapping on int overflow; for example,
        // sportId 1, dayOffset 2, selectedPage 3 gives (32*31+2)*31+3 = 30817.
        return ((((getSportId() + 31) * 31) + getDayOffset()) * 31) + getSelectedPage();
    }

    @Override
    public String toString() {
        return "HomepageVariantBottomSheetFragmentArgs{sportId=" + getSportId() + ", dayOffset=" + getDayOffset() + ", selectedPage=" + getSelectedPage() + "}";
    }
}
