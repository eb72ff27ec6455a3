/*
 * Holds a mutable static log tag, with the same value as LogTagA.
 */
package eventdetail.prematchodds;

public abstract class LogTagB {

    public static String TAG = "ug.a";
}
