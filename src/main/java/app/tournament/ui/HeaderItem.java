/*
 * Read-only data for a header row: a title, a subtitle and an int count.
 */
package app.tournament.ui;

/**
 * Header item.
 */
public interface HeaderItem {
    String getSubtitle();

    int getCount();

    String getTitle();
}
