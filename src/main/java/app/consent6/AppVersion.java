/*
 * Contract for describing an app version by id and display names.
 */
package app.consent6;

public interface AppVersion {
    String getFullName();
    long getId();
    String getShortName();
    String getName();
}
