/*
 * Rank feature switch: isEnabled has no condition and always returns true.
 */
package app.match.header;

public abstract class RankFeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
