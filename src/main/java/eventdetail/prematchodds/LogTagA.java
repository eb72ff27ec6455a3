/*
 * Holds a mutable static log tag, with the same value as LogTagB.
 */
package eventdetail.prematchodds;

public abstract class LogTagA {

    public static String TAG = "ug.a";
}
