package app.tabs.view;

import android.view.View;

import app.binding.api.ViewFactory;
import tabs4.ViewHolderArgs;
import app.ui.ViewBinderBase;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;

/**
 * Tab view source that hands its fixed data object to the factory every time a view is filled.
 */
public class TabViewProvider implements TabListable {
    public final Object data;
    public final ViewFactory viewFactory;
    public final TabListable.ViewType viewType;

    public TabViewProvider(Object data, ViewFactory viewFactory, TabListable.ViewType viewType) {
        this.data = data;
        this.viewFactory = viewFactory;
        this.viewType = viewType;
    }

    public View createView(ViewHolderArgs viewArgs) {
        return this.viewFactory.create(viewArgs.getContext(), viewArgs.getParent(), viewArgs.getView(), this.data);
    }

    public Object getData() {
        return this.data;
    }

    /**
     * The holder must actually be a ViewHolderArgs, or the cast throws ClassCastException.
     */
    @Override
    public View fillView(ViewBinderBase.ViewSourceProvider holder) {
        return this.createView((ViewHolderArgs)holder);
    }

    @Override
    public TabListable.ViewType getViewType() {
        return this.viewType;
    }
}
