package eu.ralravik.RalraVik_cz.view.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The rows of the settings lists: the rows that app.settings2.SettingsListItems builds, and the
 * rows a feature adds to a list (the breaking news switch).
 */
public final class ListRows {

    private ListRows() {
    }

    /**
     * A settings row that builds its own view.
     */
    public interface Row extends SortableAdapter.SortableItem {
        boolean isHeader();

        View createView(LayoutInflater inflater, View convertView, ViewGroup parent);

        /** The sortable list (SortableListView's adapter) builds each settings row's view. */
        @Override
        default View inflateView(LayoutInflater inflater, View view, ViewGroup parent) {
            return createView(inflater, view, parent);
        }

        long getItemId();

        int getViewType();
    }

    /**
     * A row a feature adds to a settings list; a row that is not clickable reacts only through its
     * own views.
     */
    public interface ItemFactory {
        long getItemId();

        int getViewType();

        boolean isClickable();

        View getView(LayoutInflater inflater, View sibling, ViewGroup parent);
    }
}
