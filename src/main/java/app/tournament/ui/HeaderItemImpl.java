/*
 * Mutable header row data filled through setters; ParticipantAdapterFactory hands one instance to
 * EventTitleMapper when it builds a header factory.
 */
package app.tournament.ui;

/**
 * Header item implementation.
 */
public class HeaderItemImpl implements HeaderItem {
    public String title;
    public int count;
    public String subtitle;

    public HeaderItemImpl() {
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * Returns the item to its freshly constructed state: null texts and a count of 0.
     */
    public void clear() {
        title = null;
        subtitle = null;
        count = 0;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
