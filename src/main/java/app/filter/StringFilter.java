/*
 * Single-method test that accepts or rejects a string value.
 */
package app.filter;

public interface StringFilter {
    boolean matches(String str);
}
