/*
 * Contract the fragment component is cast to for injecting the bottom sheet.
 */
package app.lorlefen;

import eu.ralravik.RalraVik_cz.mvp.league.abtesting.HomepageVariantBottomSheetFragment;

public interface HomepageVariantInjector {
    void injectFragment(HomepageVariantBottomSheetFragment homepageVariantBottomSheetFragment);
}
