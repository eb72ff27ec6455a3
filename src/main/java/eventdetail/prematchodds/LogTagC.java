/*
 * Holds a mutable static log tag, with the same value as LogTagD.
 */
package eventdetail.prematchodds;

public abstract class LogTagC {

	public static String TAG = "ug.h";
}
