/*
 * Represents a section header row in a list of items. It reports itself as a header and uses its
 * header id as the item id. Its view shows the title on the header background.
 */
package app.list.item;

import app.feature.ResourceIdsA;
import app.feature.ViewIds;
import app.resources3.ColorIds;

import eu.ralravik.RalraVik_cz.view.list.ListItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class HeaderItem implements ListItem {
    public final int headerId;
    public final String title;

    public static class ViewHolder {
        public TextView titleView;
    }

    @Override
    public boolean isHeader() {
        return true;
    }

    public HeaderItem(int headerId, String title) {
        this.headerId = headerId;
        this.title = title;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
        if (convertView != null) {
            convertView.getTag();
        }
        // The header view is always inflated anew, the convert view is not reused.
        ViewHolder viewHolder = new ViewHolder();
        // Passing the parent with attachToRoot false lets the layout take the parent's layout
        // params, while attaching the view is left to the list.
        View view = layoutInflater.inflate(ResourceIdsA.headerLayout, parent, false);
        view.setBackgroundResource(ColorIds.headerBackground);
        viewHolder.titleView = (TextView) view.findViewById(ViewIds.headerTitle);
        view.setTag(viewHolder);
        viewHolder.titleView.setText(this.title);
        return view;
    }

    @Override
    public long getItemId() {
        // The header id doubles as the item id, so two headers built with the same id report the
        // same id.
        return this.headerId;
    }

    @Override
    public int getViewType() {
        return ItemViewType.HEADER.getViewType();
    }
}
