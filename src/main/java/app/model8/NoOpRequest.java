/*
 * Stateless RequestSpec with one shared INSTANCE and no members of its own.
 */
package app.model8;

public final class NoOpRequest implements RequestSpec {
    public static final NoOpRequest INSTANCE = new NoOpRequest();
}
