/*
 * Builds the navigation action that opens the homepage variant card bottom sheet, passing all
 * three ints unchanged.
 */
package app.lorlefen;

import app.feature.NavigationDirections;

public abstract class HomepageVariantNavigation {
    public static NavigationDirections.OpenHomepageVariantCardBottomSheet createAction(int sportId, int dayOffset, int selectedPage) {
        return NavigationDirections.openHomepageVariantCardBottomSheet(sportId, dayOffset, selectedPage);
    }
}
