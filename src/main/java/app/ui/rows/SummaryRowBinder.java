/*
 * Fills a stats row from a SummaryRowItem: the title goes to the second text view, the subtitle to
 * the first, and the icon resource to the image view.
 */
package app.ui.rows;

import android.content.Context;

import app.ui.binding.StatsRowBinding;

import app.binding.api.ViewBinder;

public class SummaryRowBinder implements ViewBinder<StatsRowBinding, SummaryRowItem> {
    @Override // app.binding.api.ViewBinder
    public void bind(final Context context, final StatsRowBinding b, final SummaryRowItem item) {
        bindViews(context, b, item);
    }
    public void bindViews(final Context context, final StatsRowBinding b, final SummaryRowItem item) {
        b.secondTextView.setText(item.getTitle());
        b.iconView.setImageResource(item.getIconResId());
        b.firstTextView.setText(item.getSubtitle());
    }
}
