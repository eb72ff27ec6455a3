/*
 * Applies delimiter sizing to the root view of the DelimiterViewHolder held by the ReusableHolder
 * base. Each dp value is converted to pixels first.
 */
package app.eventdetail4;

import app.ui.util.DensityUtil;

import android.view.ViewGroup;

import event.binding.ReusableHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.table.DelimiterViewHolder;
import layout.binding.DelimiterBinding;

public final class DelimiterViewBinder extends ReusableHolder implements DelimiterBinding {

    @Override
    public void setPadding(int horizontalMargin) {
        // The same converted value goes on the left and right, and top and bottom padding are
        // reset to 0.
        int horizontalMarginF = DensityUtil.dpToPx(horizontalMargin);
        ((DelimiterViewHolder) getValue()).getRootView().setPadding(horizontalMarginF, 0, horizontalMarginF, 0);
    }

    @Override
    public void setHeight(int height) {
        // The existing params are changed and then set back, so the view picks up the new height.
        ViewGroup.LayoutParams layoutParams = ((DelimiterViewHolder) getValue()).getRootView().getLayoutParams();
        layoutParams.height = DensityUtil.dpToPx(height);
        ((DelimiterViewHolder) getValue()).getRootView().setLayoutParams(layoutParams);
    }

}
