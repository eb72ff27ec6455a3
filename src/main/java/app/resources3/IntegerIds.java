/*
 * Holds four integer resource ids as non-final static ints in an abstract class.
 */
package app.resources3;

public abstract class IntegerIds {
   public static int integer_a = 2131296256;

   public static int integer_b = 2131296258;

   public static int integer_c = 2131296259;

   public static int integer_d = 2131296260;
}
