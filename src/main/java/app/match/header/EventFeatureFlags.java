/*
 * Event feature switch: isEnabled has no condition and always returns true.
 */
package app.match.header;

public abstract class EventFeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
