package eu.ralravik.RalraVik_cz.view.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of the search results list (app.list.item: header, result and message rows): its id, its
 * view type and its view, built or rebound from a recycled one.
 */
public interface ListItem {
    long getItemId();

    boolean isHeader();

    int getViewType();

    View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent);
}
