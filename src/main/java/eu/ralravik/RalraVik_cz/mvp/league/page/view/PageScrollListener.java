/*
 * Adapts a header height provider to the scroll-wrapper fragment callback: it never consumes touch
 * dispatch, ignores scroll-state changes, and forwards only header height requests to the supplied
 * source.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.view.MotionEvent;

import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;

public class PageScrollListener implements FragmentScrollWrapperView.FragmentCallback {

    public final ListAdapterFactory.HeightProvider offsetSource;

    public PageScrollListener(ListAdapterFactory.HeightProvider offsetSource) {
        this.offsetSource = offsetSource;
    }

    @Override
    public boolean onTouchDispatch(MotionEvent ev) {
        // Returning false leaves every touch event to the default dispatch.
        return false;
    }

    @Override
    public void onScrollStateChange(int state) {}

    @Override
    public int getHeaderHeight() {
        return offsetSource.getHeaderHeight();
    }
}
