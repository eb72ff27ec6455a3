/*
 * Holds two boolean resource ids as non-final static ints.
 */
package app.resources3;

public abstract class BoolIds {
   public static int bool_a = 2130969843;

   public static int bool_b = 2130970179;
}
