/*
 * Declares expanding, collapsing and reporting whether the item is expanded.
 */
package app.ui.expand;

public interface Expandable {

    void expand();

    void collapse();

    boolean isExpanded();
}
