/*
 * Adapts a ViewFactory to the TabListable contract: fillView treats the row source as a
 * WeakViewHolder and builds the delimiter row from its context, parent and reusable view.
 */
package app.delimiter;

import app.binding.api.ViewFactory;
import app.ui.ViewBinderBase;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;

public class DelimiterTabFragmentView implements TabListable {

    public final ViewFactory delegate;

    public DelimiterTabFragmentView(ViewFactory delegate) {
        this.delegate = delegate;
    }

    public View createRowView(ViewBinderBase.WeakViewHolder param) {
        // getView2() fills the slot that DelimiterViewType fills with the recycled convertView.
        return delegate.create(param.getContext(), param.getParent(), param.getView2(), null);
    }

    @Override
    public View fillView(ViewBinderBase.ViewSourceProvider source) {
        // The cast fails unless the source is a row holder (a WeakViewHolder).
        return createRowView((ViewBinderBase.WeakViewHolder) source);
    }

    @Override
    public ViewType getViewType() {
        return ViewType.ROW_DELIMITER;
    }
}
