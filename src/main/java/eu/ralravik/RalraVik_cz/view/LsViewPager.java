/*
 * ViewPager whose touch handling can be switched off and whose page-change animation length can be
 * forced. The constructor uses reflection to replace the pager's private scroller field O with a
 * DurationScroller. After that, setScrollDuration fixes how long each scroll takes.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

import androidx.viewpager.widget.ViewPager;

public class LsViewPager extends ViewPager {

	public DurationScroller scroller = null;
	public boolean swipeEnabled;

	public LsViewPager(Context context, AttributeSet attrs) {
		super(context,attrs);
		initScroller();
	}


	public final void initScroller() {
		try {
			// init custom scroller
			Field scroller = ViewPager.class.getDeclaredField("O");
			scroller.setAccessible(true);
			Field interpolator = ViewPager.class.getDeclaredField("L0");
			interpolator.setAccessible(true);

			this.scroller = new DurationScroller(getContext(),
					new LinearInterpolator());
			scroller.set(this, this.scroller);
		}
		catch(Exception e){}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// swipeEnabled starts false, so by default the pager neither intercepts nor handles
		// touches, and they stay with its children.
		if (swipeEnabled)
			return super.onInterceptTouchEvent(event);
		else
			return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (swipeEnabled)
			return super.onTouchEvent(event);
		else
			return false;
	}

	public void setScrollDuration(int duration){
		scroller.setDuration(duration);
	}

	public void setSwipeEnabled(boolean swipeEnabled) {
		this.swipeEnabled = swipeEnabled;
		// With swiping off and the custom scroller installed, page changes jump instantly because the duration is set to zero.
		if (!swipeEnabled && scroller != null)
			setScrollDuration(0);
	}

	/**
	 * Used for controlling speed of viewpager scroll
	 */
	public class DurationScroller extends Scroller {
		/**
		 * -1 keeps the duration the pager asked for, and any other value replaces it, so 0 makes
		 * every page change instant.
		 */
		public int duration = -1;

		public DurationScroller(Context context, Interpolator interpolator) {
			super(context, interpolator);
		}

		public void setDuration(int duration) {
			this.duration = duration;
		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int duration) {
			super.startScroll(startX, startY, dx, dy, this.duration != -1 ? this
					.duration : duration);
		}
	}
}
