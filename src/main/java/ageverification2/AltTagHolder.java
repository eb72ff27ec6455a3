/*
 * Holds one shared tag string in a public static field that any code can reassign.
 */
package ageverification2;

public abstract class AltTagHolder {

    public static String tag = "li.g";
}
