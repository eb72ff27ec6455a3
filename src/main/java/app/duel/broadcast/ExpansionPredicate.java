/*
 * Decides whether the item at index is expanded, given whether show-more was clicked.
 */
package app.duel.broadcast;

public interface ExpansionPredicate {
    boolean isExpandedAt(boolean showMoreClicked, int index);
}
