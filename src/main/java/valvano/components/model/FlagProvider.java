/*
 * Reports a single on/off state through isEnabled.
 */
package valvano.components.model;

public interface FlagProvider {
    boolean isEnabled();
}
