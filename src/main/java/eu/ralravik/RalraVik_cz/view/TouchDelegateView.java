/*
 * Frame that passes each touch it receives straight to its first child's onTouchEvent and reports
 * that child's result, so it must hold at least one child.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class TouchDelegateView extends FrameLayout {

	public TouchDelegateView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		View child = getChildAt(0);
		return child.onTouchEvent(event);
	}

}
