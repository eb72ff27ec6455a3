/*
 * Tracks ViewPager2 scroll states to flag a drag that turns into settling.
 */
package app.match.tabs;

import androidx.viewpager2.widget.ViewPager2;

public final class ScrollStateTracker extends ViewPager2.OnPageChangeCallback {

    public int lastState;
    public boolean settled;

    public final boolean isSettled() {
        return this.settled;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        super.onPageScrollStateChanged(state);
        // True only right after dragging (1) changes to settling (2); the next state change clears
        // it.
        this.settled = (state == 2 && this.lastState == 1);
        this.lastState = state;
    }
}
