/*
 * Pairs a data object and a view type with a ViewFactory, building a view by passing the context,
 * parent and convert view from DetailTabSettings plus the stored data to that factory.
 */
package app.tabs.view;

import android.view.View;

import app.binding.api.ViewFactory;
import tabsettings.DetailTabSettings;
import app.ui.ViewBinderBase;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;

public class TabViewProvider implements TabListable {
    /**
     * Handed unchanged to every factory call and returned by getData.
     */
    public final Object data;
    public final ViewFactory viewFactory;
    public final TabListable.ViewType viewType;

    public TabViewProvider(Object data, ViewFactory viewFactory, TabListable.ViewType viewType) {
        this.data = data;
        this.viewFactory = viewFactory;
        this.viewType = viewType;
    }

    public View createView(DetailTabSettings viewArgs) {
        return this.viewFactory.create(viewArgs.getContext(), viewArgs.getParent(), viewArgs.getConvertView(), this.data);
    }

    public Object getData() {
        return this.data;
    }

    /**
     * The holder must actually be a DetailTabSettings, or the cast throws ClassCastException.
     */
    @Override
    public View fillView(ViewBinderBase.ViewSourceProvider holder) {
        return this.createView((DetailTabSettings)holder);
    }

    @Override
    public TabListable.ViewType getViewType() {
        // Fixed at construction, so one provider always reports one view type.
        return this.viewType;
    }
}
