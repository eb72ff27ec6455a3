/*
 * Single-method callback that maps one int argument to an int result.
 */
package app.event.model;

public interface IntGetter {
    int get(int i);
}
