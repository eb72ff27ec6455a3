package app.ui.rows;

/**
 * Supplies a summary row's icon resource, title and subtitle.
 */
public interface SummaryRowItem {
  int getIconResId();
  String getSubtitle();
  String getTitle();
}
