package badges;

import app.ui.rows.SummaryRowItem;

/**
 * Fixed title, subtitle and icon for a summary row; an empty subtitle leaves that text blank.
 */
public class CountBadgeRowItem implements SummaryRowItem {
    public final String title;
    public final String subtitle;
    public final int iconResId;

    public CountBadgeRowItem(String title, String subtitle, int iconResId) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconResId = iconResId;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
