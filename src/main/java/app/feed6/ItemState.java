/*
 * Mutable ItemData holder, filled through setters and cleared by reset.
 */
package app.feed6;

public class ItemState implements ItemData {

    public String subtitle;
    public String title;
    public int iconRes;

    /**
     * Restores the initial state, with both strings null and the icon value zero. A null subtitle
     * then makes ItemBinder hide the subtitle view.
     */
    public void reset() {
        this.subtitle = null;
        this.title = null;
        this.iconRes = 0;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public void setIconRes(int resId) {
        this.iconRes = resId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String newTitle) {
        this.title = newTitle;
    }

    public void setSubtitle(String newSubtitle) {
        this.subtitle = newSubtitle;
    }
}
