/*
 * Mutable single-name holder reused by the name converters; clear sets the name back to null.
 */
package app.tournament.ui;

/**
 * Name item.
 */
public class NameItem implements NamedItem {
    public String name;

    public void clear() {
        name = null;
    }

    public void setName(String s) {
        this.name = s;
    }

    @Override
    public String getName() {
        return name;
    }
}
