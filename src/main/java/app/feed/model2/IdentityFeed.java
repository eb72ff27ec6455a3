/*
 * Singleton feed that covers nothing but itself, compared by reference.
 */
package app.feed.model2;

public final class IdentityFeed implements Feed {
    public static final IdentityFeed INSTANCE = new IdentityFeed();

    @Override
    public boolean covers(Feed other) {
        return other == this;
    }
}
