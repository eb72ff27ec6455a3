package app.ui.rows;

/**
 * Supplies a badge row's icon resource, title and two counts.
 */
public interface BadgeRowItem {
  int getIconResId();
  int getFirstCount();
  int getSecondCount();
  String getTitle();
}
