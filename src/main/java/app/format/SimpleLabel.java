/*
 * Holds a name and a description, both set once in the constructor, and returns them unchanged
 * through the label getters.
 */
package app.format;

public final class SimpleLabel implements Label {

    public final String name;
    public final String description;

    public SimpleLabel(final String name, final String description) {
        super();
        this.name = name;
        this.description = description;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getDescription() {
        return this.description;
    }
}
