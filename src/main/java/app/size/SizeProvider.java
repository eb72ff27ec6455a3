/*
 * Contract for anything that reports a single int size.
 */
package app.size;

public interface SizeProvider {
    int size();
}
