/*
 * Holds a shared empty int array and a mutable map from one code string to a locale tag.
 */
package app.feature;

import java.util.HashMap;
import java.util.Map;

public abstract class LocaleCodes {
   public static final int[] EMPTY_INTS = new int[0];
   public static final Map localeByCode = new HashMap() {
      {
         this.put("699", "en-US");
      }
   };
}
