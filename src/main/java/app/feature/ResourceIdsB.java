/*
 * Holds one mutable static int resource identifier, set at class initialization.
 */
package app.feature;

public abstract class ResourceIdsB {
    public static int id7f100003 = 2131755011;
}
