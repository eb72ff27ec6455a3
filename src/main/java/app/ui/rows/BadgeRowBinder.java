/*
 * Fills a stats grid row from a BadgeRowItem: its title, its icon and two optional count texts.
 */
package app.ui.rows;

import android.content.Context;
import android.view.View;

import app.ui.binding.StatsGridBinding;

import app.binding.api.ViewBinder;

public class BadgeRowBinder implements ViewBinder<StatsGridBinding, BadgeRowItem> {
    @Override // app.binding.api.ViewBinder
    public void bind(final Context context, final StatsGridBinding b, final BadgeRowItem item) {
        bindViews(context, b, item);
    }

    public void bindViews(final Context context, final StatsGridBinding b, final BadgeRowItem item) {
        b.secondTextView.setText(item.getTitle());
        b.iconView.setImageResource(item.getIconResId());
        // A count shows only when non-zero: 3 shows "3", while 0 sets GONE, which also frees the
        // view's space. Both branches set the visibility, so nothing carries over from an earlier
        // bind.
        if(item.getFirstCount() != 0){
            b.firstTextView.setVisibility(View.VISIBLE);
            b.firstTextView.setText(item.getFirstCount()+"");
        }else{
            b.firstTextView.setVisibility(View.GONE);
        }
        if(item.getSecondCount() != 0){
            b.thirdTextView.setVisibility(View.VISIBLE);
            b.thirdTextView.setText(item.getSecondCount()+"");
        }else{
            b.thirdTextView.setVisibility(View.GONE);
        }

    }
}
