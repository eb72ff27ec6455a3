/*
 * A RowItem whose icon id and title can be set in place and cleared back to empty.
 */
package rows;

public class MutableRowItem implements RowItem {
    public int iconResId;
    public String title;

    /**
     * Restores the defaults: icon id 0 and a null title.
     */
    public void reset() {
        this.iconResId = 0;
        this.title = null;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public int getIconResId() {
        return this.iconResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
