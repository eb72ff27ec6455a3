/*
 * Single boolean query, isEnabled, answered by each implementing class.
 */
package app.push5;

public interface EnabledProvider {
    boolean isEnabled();
}
