package sectionlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Shows a SectionList: each row is drawn by its own view factory, and the header rows stick above
 * the rows of their section.
 */
public class SectionListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Row types run from 0 to this count less one: the event row types (app.sections.SectionListBuilder), which
     * also cover the ranking page's 0 to 5.
     */
    public static final int TYPE_COUNT = app.feature.EventListAdapter.EventRowType.TOTAL_COUNT;

    public SectionList sections;

    public SectionListAdapter(SectionList sections) {
        this.sections = sections;
    }

    public void setSections(SectionList sections) {
        this.sections = sections;
    }

    @Override
    public int getCount() {
        return sections.getCount();
    }

    @Override
    public Object getItem(int position) {
        return sections.getRow(position).data;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        return sections.getRow(position).type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SectionList.Row row = sections.getRow(position);
        return row.factory.create(parent.getContext(), parent, convertView, row.data);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        SectionList.Row header = sections.getHeader(position);
        // Rows before the first header get an empty header.
        if (header == null) {
            return new View(parent.getContext());
        }
        return header.factory.create(parent.getContext(), parent, convertView, header.data);
    }

    @Override
    public long getHeaderId(int position) {
        return sections.getRow(position).section;
    }
}
