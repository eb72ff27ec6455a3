/*
 * Exposes one untyped value, leaving its type up to implementers.
 */
package keys;

public interface Identifiable {
    Object getValue();
}
