/*
 * Stateless RequestSpec shared through its single INSTANCE.
 */
package app.model8;

public final class EmptyRequest implements RequestSpec {
    public static final EmptyRequest INSTANCE = new EmptyRequest();
}
