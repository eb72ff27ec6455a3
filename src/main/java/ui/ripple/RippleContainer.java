/*
 * Hosts a pool of RippleView children and hands one out per RippleRequest, passing each request
 * and view pair to rippleMap.d. acquireRipple tries, in order, a non-null view from rippleMap.b
 * for the request, a view from availableRipples, a newly added view, and finally the reclaimed
 * view at nextIndex. releaseRipple puts a view back into availableRipples. The container measures
 * itself as zero by zero and lays out nothing.
 */
package ui.ripple;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.A_2;

public final class RippleContainer extends ViewGroup {
    public final int poolSize = 5;
    public final List<RippleView> allRipples = new ArrayList();
    public final List<RippleView> availableRipples = new ArrayList();
    public final RippleMap rippleMap = new RippleMap();
    public int nextIndex;

    public RippleContainer(Context context) {
        super(context);
        Context context2 = context;
        // Turning clipping off lets children draw outside the container's zero-sized bounds.
        setClipChildren(false);
        RippleView rippleView = new RippleView(context2);
        addView(rippleView);
        allRipples.add(rippleView);
        availableRipples.add(rippleView);
        // The view added above sits at index 0, so the next pool slot starts at 1.
        nextIndex = 1;
        setTag(B0.l_2.J, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * Ignoring layout requests keeps the addView calls made while acquiring from scheduling layout
     * passes.
     */
    @Override
    public void requestLayout() {
    }

    public final void releaseRipple(RippleRequest request) {
        // The request is released even when rippleMap.b yields no view for it.
        request.release();
        RippleView rippleView = rippleMap.b(request);
        if (rippleView != null) {
            rippleView.d();
            rippleMap.c(request);
            availableRipples.add(rippleView);
        }
    }

    public final RippleView acquireRipple(RippleRequest request) {
        RippleRequest rippleRequest = request;
        RippleView rippleView = rippleMap.b(rippleRequest);
        if (rippleView != null) {
            return rippleView;
        }
        RippleView rippleView2 = (RippleView) A_2.N(availableRipples);
        if (rippleView2 == null) {
            if (nextIndex > kotlin.collections.v_2.p(allRipples)) {
                rippleView = new RippleView(getContext());
                addView(rippleView);
                allRipples.add(rippleView);
            } else {
                // Reuse the next pooled view, detaching it from its previous request.
                RippleView rippleView3 = (RippleView) allRipples.get(nextIndex);
                RippleRequest previousRequest = rippleMap.a(rippleView3);
                if (previousRequest != null) {
                    // The view's previous request has its release called before the view is handed
                    // to the new request.
                    previousRequest.release();
                    rippleMap.c(previousRequest);
                    rippleView3.d();
                }
                rippleView = rippleView3;
            }
            // With poolSize 5, nextIndex cycles 1, 2, 3, 4, 0, 1, so it never goes above 4.
            if (nextIndex < this.poolSize - 1) {
                this.nextIndex++;
            } else {
                this.nextIndex = 0;
            }
        } else {
            rippleView = rippleView2;
        }
        this.rippleMap.d(rippleRequest, rippleView);
        return rippleView;
    }
}
