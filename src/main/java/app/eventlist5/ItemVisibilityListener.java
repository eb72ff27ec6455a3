package app.eventlist5;

/**
 * Controls visibility of an [EventListItemModel].
 */
public interface ItemVisibilityListener {
    /**
     * Click listener receiving the clicked time value.
     */
    interface ClickListener {
        /**
         * Receives the time value bound to the clicked label.
         */
        void onClick(int value);
    }

    /**
     * Show the row.
     */
    void onShow();

    /**
     * Hide the row.
     */
    void onHide();
}
