/*
 * Publishes integer resource ids for shared use; the fields are non-final, so any code can
 * reassign them at runtime.
 */
package app.feature;

public abstract class StringIds2 {
   public static int id_7f0b000a = 2131427338;
   public static int id_7f0b000d = 2131427341;
   public static int retryCount = R.integer.retryCount;
   public static int maxRetries = R.integer.maxRetries;
   public static int minQueryLength = R.integer.min_query_length;
   public static int midnightRefreshDelay = R.integer.midnightRefreshDelay;
}
