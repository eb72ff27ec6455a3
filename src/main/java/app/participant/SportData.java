/*
 * Mutable per-sport state on top of the inherited EventCounts. SportEntity reads and writes
 * several fields directly: visible holds the current favourite state, selected the stored flag,
 * and order and savedOrder the positions.
 */
package app.participant;

public class SportData extends EventCounts {

    public final int sportId;
    public int priority;
    public String title;
    public String key;
    public String subtitle;
    public boolean selected;
    public boolean visible;
    /**
     * Written by SportEntity's constructor; the favourite state SportEntity reports comes from
     * visible instead.
     */
    public boolean favourite;
    public int order;
    /**
     * Set through SportEntity.setPriority and copied into order by SportEntity.resetOrder.
     */
    public int savedOrder;
    public int favouriteOrder;

    public SportData(int id) {
        sportId = id;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getFavouriteOrder() {
        return favouriteOrder;
    }

    public int getSportId() {
        return sportId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public void setFavouriteOrder(int favouriteOrder) {
        this.favouriteOrder = favouriteOrder;
    }

}
