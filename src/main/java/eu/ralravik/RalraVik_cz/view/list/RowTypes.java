package eu.ralravik.RalraVik_cz.view.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The row types a list section hands out for its rows (app.delimiter's delimiter rows).
 */
public final class RowTypes {

    private RowTypes() {
    }

    /**
     * A row type: whether its rows can be selected, their view (built or rebound from a recycled
     * one), id and view type. It is a list row too (the search results list mixes the two): no
     * header, its view the one it creates.
     */
    public interface RowType extends ListItem {
        boolean isSelectable();

        View createView(LayoutInflater inflater, View convertView, ViewGroup parent);

        long getItemId();

        int getViewType();

        @Override
        default boolean isHeader() {
            return false;
        }

        @Override
        default View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            return createView(inflater, convertView, parent);
        }
    }
}
