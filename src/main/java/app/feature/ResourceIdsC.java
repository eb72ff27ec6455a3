/*
 * Holds one mutable static int resource identifier, set at class initialization.
 */
package app.feature;

public abstract class ResourceIdsC {
    public static int id7f110000 = 2131820544;
}
