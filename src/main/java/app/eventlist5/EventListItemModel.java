/*
 * Row data read by EventListItemBinder, where a time of Integer.MIN_VALUE means an unhighlighted
 * label.
 */
package app.eventlist5;

/**
 * List item data supplied by [EventInfoModelUseCase].
 */
public interface EventListItemModel {

    ItemVisibilityListener.ClickListener getClickListener();

    int getIconRes();

    String getTitle();

    String getPrimaryText();

    String getSecondaryText();

    int getPrimaryTime();

    int getSecondaryTime();

    boolean isVisible();

}
