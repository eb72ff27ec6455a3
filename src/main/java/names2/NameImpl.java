/*
 * Immutable holder whose getName returns the string given to the constructor, which may be null.
 */
package names2;

/** Default instance of {@link NameSource}. */
public final class NameImpl implements NameSource {

    public final String name;

    public NameImpl(final String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
