/*
 * Container that lets a fragment take over vertical drags and keeps a header in step with a
 * ListView. onInterceptTouchEvent watches each gesture. Once movement is mostly vertical and
 * beyond the touch slop, it replays the saved down event to the FragmentCallback and claims the
 * gesture, and onTouchEvent then forwards every later event. Separately, the list's scroll
 * listener moves this view's scrollY so the header follows the first row until it is fully
 * collapsed. setFragment must be called before touches or scrolling arrive, because both paths
 * call the callback.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.view.MotionEventCompat;

/**
 * First level scrolling container
 *
 */
public class FragmentScrollWrapperView extends LinearLayout {

	public ListView listView;
	public FragmentCallback fragment;
	/**
	 * -1 marks the slop as not yet read, and the first intercepted event fills it in.
	 */
	public int touchSlop = -1;
	public int downX;
	public int downY;
	/**
	 * A private copy of the gesture's down event, recycled when the next down arrives, so the
	 * fragment can be handed the gesture start once dragging begins.
	 */
	public MotionEvent lastDownEvent;
	public boolean dragging = false;

	public void collapseFragment(){
		setScrollOffset(fragment.getHeaderHeight() * (-1));
	}

	public void scrollFragmentTo(int offset){
		// Offsets run from 0, with the header fully shown, down to minus the header height, and
		// anything lower is clamped. With a 200px header, -50 gives scrollY 50, while -300
		// collapses to scrollY 200.
		if (offset >= fragment.getHeaderHeight() * (-1)){
			setScrollOffset(offset);
		}
		else {
			collapseFragment();
		}
	}

	public void setScrollOffset(int offset){
		setScrollY(offset * (-1));
	}

	public FragmentCallback getFragment() {
		return fragment;
	}

	public int getScaledTouchSlop(){
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		return touchSlop;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (touchSlop == -1){
			getScaledTouchSlop(); // calculate touchSlop
		}
		int xPosition = (int)event.getRawX();
		int yPosition = (int)event.getRawY();
		switch(MotionEventCompat.getActionMasked(event)){
			case MotionEvent.ACTION_DOWN:
				downX = xPosition;
				downY = yPosition;
				if (lastDownEvent != null){
					lastDownEvent.recycle();
				}
				lastDownEvent = MotionEvent.obtain(event);
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				int diffX = xPosition - downX;
				int diffY = yPosition - downY;
				// Only vertical distance is tested against the slop, and then vertical must
				// dominate. With a slop of 16, moving 5px across and 20px down starts a drag, but
				// 20px across and 20px down does not.
				if (!dragging && (Math.abs(diffY) > touchSlop)) {
					if (Math.abs(diffY) > Math.abs(diffX)){
						dragging = true;
						//intercept
						MotionEvent downEvent = lastDownEvent;
						fragment.onTouchDispatch(downEvent);
						return true;
					}
				}

				break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (dragging){
			MotionEvent eventClone = MotionEvent.obtain(event);
			fragment.onTouchDispatch(eventClone);
			eventClone.recycle();
			return true;
		}
		return false;
	}

	public void setFragment(FragmentCallback fragment) {
		this.fragment = fragment;
	}

	/**
	 *
	 * Registers OnScrollListener to find first element  & set fragment header position
	 */
	public void setListView(ListView listView) {

		// Detaches the listener from the previous list so that it no longer moves this view.
		if (this.listView!=null)
			this.listView.setOnScrollListener(null);

		this.listView = listView;
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				fragment.onScrollStateChange(scrollState);
			}

			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

				// if first element is shown
				View topChild = view.getChildAt(1);
				if (topChild != null && firstVisibleItem == 1) {
					scrollFragmentTo(view.getChildAt(0).getTop());
				}
				// first element has scrolled up, no view to find
				else if(firstVisibleItem > 1){
					collapseFragment();
				}
				// otherwise keep the header fully shown
				else if (firstVisibleItem <= 1){
					scrollFragmentTo(0);
				}
			}
		});
	}

	public FragmentScrollWrapperView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}



	/**
	 *
	 * Callback for fragment, listening of OnScrollListener and update page position
	 *
	 */
	public interface FragmentCallback{
		/**
		 *
		 * Dispatch event to fragment
		 *
		 * @param e event
		 * @return true if event has been consumed
		 */
		boolean onTouchDispatch(MotionEvent e);
		void onScrollStateChange(int state);

		/**
		 *
		 * Returns fragment header height
		 *
		 * @return height
		 */
		int getHeaderHeight();
	}
}
