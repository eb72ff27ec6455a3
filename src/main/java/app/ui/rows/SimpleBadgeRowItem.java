/*
 * Backs a BadgeRowItem with an EventConfig: the first count is its max count and the second its
 * min count, read on each call rather than stored.
 */
package app.ui.rows;

import app.participant.EventConfig;

public class SimpleBadgeRowItem implements BadgeRowItem {
  public final EventConfig counts;
  public int iconResId;

  public String title;

  public SimpleBadgeRowItem(String title, EventConfig counts, int iconResId) {
    this.title = title;
    this.counts = counts;
    this.iconResId = iconResId;
  }

  @Override
  public int getIconResId() {
    return iconResId;
  }

  @Override
  public int getFirstCount() {
    return counts.getMaxCount();
  }

  @Override
  public int getSecondCount() {
    return counts.getMinCount();
  }

  @Override
  public String getTitle() {
    return title;
  }
}
