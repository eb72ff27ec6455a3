package app.resources3;

/**
 * String resource ids here are mutable static ints.
 */
public abstract class StringIds {
   public static int string_a = 2132017206;

   public static int string_b = 2132018113;
}
