/*
 * Fills a detail header row from a HeaderItem: title and subtitle texts, a country flag resolved
 * from the item's count, a hidden divider and a fixed row height.
 */
package app.tournament.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.binding.api.ViewBinder;
import app.resources3.DimenIds;
import app.resources.impl.CountryFlagResolver;
import app.ui.binding.DetailHeaderBinding;

public class HeaderBinder implements ViewBinder {
    @Override
    public void bind(Context context, Object view, Object model) {
        bind(context, (DetailHeaderBinding) view, (HeaderItem) model);
    }

    public void bind(Context context, DetailHeaderBinding item, HeaderItem data) {
        // The item's title goes into subtitleView and its subtitle into valueView.
        item
                .subtitleView
                .setText(data.getTitle());
        item
                .valueView
                .setText(data.getSubtitle());

        item
                .imageView
                .setImageResource(CountryFlagResolver.INSTANCE.mapValue(data.getCount()));

        item
                .dividerView
                .setVisibility(View.GONE);

        // Changes the height on the root's existing LayoutParams object in place, so the root must
        // already have layout params or this throws NullPointerException.
        ViewGroup.LayoutParams params = item
                .getRoot()
                .getLayoutParams();
        params.height = context.getResources().getDimensionPixelSize(DimenIds.headerRowHeight);
    }
}
