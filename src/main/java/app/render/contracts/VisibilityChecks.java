/*
 * Six yes-or-no display checks on any object: visible, enabled, selectable, expanded, highlighted,
 * collapsed.
 */
package app.render.contracts;

public interface VisibilityChecks {
   boolean isVisible(final Object obj);
   boolean isEnabled(final Object obj);
   boolean isSelectable(Object item);
   boolean isExpanded(Object item);
   boolean isHighlighted(Object item);
   boolean isCollapsed(Object item);
}
