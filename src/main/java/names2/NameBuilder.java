package names2;

/** Builder with the sole purpose to build immutable instances of {@link NameSource}. */
public final class NameBuilder {

    public String name = null;

    /**
     * Returns this so calls can be chained; a name that is never set builds with null.
     */
    public final NameBuilder setName(final String name) {
        this.name = name;
        return this;
    }

    public final NameImpl build() {
        return new NameImpl(name);
    }
}
