/*
 * Row flags and view type that EventListAdapter.rebuildRows uses to sort rows into sections.
 */
package app.feature;

public interface ListRow {
    boolean isHeader();
    boolean isHighlighted();
    int getViewType2();
}
