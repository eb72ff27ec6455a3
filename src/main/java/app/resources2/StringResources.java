/*
 * Holds two mutable static int values, 2131951616 and 2131951623.
 */
package app.resources2;

public abstract class StringResources {

    public static int string_a = 2131951616;
    public static int string_b = 2131951623;

}
