/*
 * Holds one event list row as public final fields that the constructor sets once and the
 * EventListItemModel getters hand back unchanged, so a row cannot change after it is built and a
 * new row must be built for new values.
 */
package app.eventlist5;

/**
 * One built event list row: the values EventRowBuilder collected, fixed at build time. A row that
 * was not highlighted keeps its card hidden.
 */
public class EventInfoModelUseCase implements EventListItemModel {
    public final String title;
    public final int iconRes;
    public final boolean highlighted;
    public final String primaryText;
    public final String secondaryText;
    public final int primaryTime;
    public final int secondaryTime;
    public final ItemVisibilityListener.ClickListener clickListener;

    /**
     * Stores each argument as given, with no checks, so a null text or listener reaches its getter
     * as null.
     */
    public EventInfoModelUseCase(String title, int iconRes, boolean highlighted, String primaryText, String secondaryText,
                                 int primaryTime, int secondaryTime, ItemVisibilityListener.ClickListener clickListener) {
        this.title = title;
        this.iconRes = iconRes;
        this.highlighted = highlighted;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryTime = primaryTime;
        this.secondaryTime = secondaryTime;
        this.clickListener = clickListener;
    }

    @Override
    public ItemVisibilityListener.ClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getPrimaryText() {
        return primaryText;
    }

    @Override
    public String getSecondaryText() {
        return secondaryText;
    }

    @Override
    public int getPrimaryTime() {
        return primaryTime;
    }

    @Override
    public int getSecondaryTime() {
        return secondaryTime;
    }

    /**
     * Only the highlighted flag decides visibility; filled texts, times or a listener do not make
     * a row visible when highlighted is false.
     */
    @Override
    public boolean isVisible() {
        return highlighted;
    }
}
