/*
 * Contract that reports whether something is currently available.
 */
package app.viewmodel;

public interface Availability {
    boolean isAvailable();
}
