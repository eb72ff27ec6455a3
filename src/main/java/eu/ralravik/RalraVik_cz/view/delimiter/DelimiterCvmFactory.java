/*
 * Builds a list-row ViewFactory for plain separator views. The creator makes an empty View and the
 * binder styles it. CachingViewFactory combines the two with a ReflectiveViewFactory for the
 * holder class.
 */
package eu.ralravik.RalraVik_cz.view.delimiter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import app.resources3.ColorIds;

import app.binding.api.CachingViewFactory;
import app.binding.api.ReflectiveViewFactory;
import app.binding.api.ViewBinder;
import app.binding.api.ViewCreator;
import app.binding.api.ViewFactory;

public final class DelimiterCvmFactory {

    public ViewFactory createFactory() {
        ViewCreator viewCreator = new ViewCreator() {
            @Override
            public View create(Context context, ViewGroup parent) {
                return new View(context);
            }
        };
        ViewBinder<DelimiterViewHolder, Void> viewBinder = new ViewBinder<DelimiterViewHolder, Void>() {
            @Override
            public void bind(Context context, DelimiterViewHolder holder, Void data) {

                // set background
                holder.root.setBackgroundResource(ColorIds.delimiterBackground);
                // set height
                int increaseSpace = context.getResources().getDimensionPixelSize(app.feature.ColorIds.colorIdTenth);
                // The row lives in an AbsListView, which uses its own LayoutParams type. Width
                // fills the list, and height comes from the dimension resource, read on each bind.
                holder.root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, increaseSpace));
            }
        };
        ReflectiveViewFactory rvf = new ReflectiveViewFactory(DelimiterViewHolder.class);

        return new CachingViewFactory(viewBinder, rvf, viewCreator);
    }

    /**
     * Gives the binder the row view as root, and its only constructor takes that view.
     */
    public static class DelimiterViewHolder {

        public final View root;

        public DelimiterViewHolder(final View root) {
            this.root = root;
        }

    }
}
