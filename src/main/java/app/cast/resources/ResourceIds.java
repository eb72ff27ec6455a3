/*
 * Holds two static int ids; they are not final, so code may reassign them.
 */
package app.cast.resources;

public abstract class ResourceIds {
    public static int primaryAttr = 0x7f01003e;
    public static int secondaryAttr = 0x7f01003f;
}
