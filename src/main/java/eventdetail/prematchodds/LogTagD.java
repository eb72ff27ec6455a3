/*
 * Holds a mutable static log tag, with the same value as LogTagC.
 */
package eventdetail.prematchodds;

public abstract class LogTagD {

	public static String TAG = "ug.h";
}
