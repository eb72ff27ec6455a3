/*
 * A row that defers to a list data source at a fixed position, both for its item value and for
 * creating its view. This lets the row builders pass on items they do not turn into typed rows.
 */
package app.participant.items;

import android.view.View;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;
import app.feature.EventListAdapter;
import tabsettings.DetailTabSettings;
import app.share.TabRowItem;
import app.ui.ViewBinderBase;

public class ParticipantRowWrapper implements TabListable, TabRowItem.ValueProvider {
	public final EventListAdapter.EventListDataSource adapter;
	public final int position;

    public ParticipantRowWrapper(EventListAdapter.EventListDataSource adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object provide() {
        return adapter.getItem(position);
    }

	public View createView(DetailTabSettings params) {
		// Recycling is left to the source, which receives the convert view directly.
		return adapter.createView(position, params.getContext(), params.getParent(), params.getConvertView());
	}

    @Override
    public View fillView(ViewBinderBase.ViewSourceProvider provider) {
        return createView((DetailTabSettings) provider);
    }

    @Override
    public ViewType getViewType() {
        return ViewType.PARTICIPANT_WRAPPER;
    }
}
