/*
 * isEnabled takes no input and always returns true.
 */
package news.articledetail;

public abstract class FeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
