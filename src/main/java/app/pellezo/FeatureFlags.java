/*
 * isEnabled returns true on every call, with no input or state consulted.
 */
package app.pellezo;

public abstract class FeatureFlags {

  public static boolean isEnabled() {
    return true;
  }

}
