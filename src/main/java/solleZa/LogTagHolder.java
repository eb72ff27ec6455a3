/*
 * Holds one public static string, TAG, which any code may reassign.
 */
package solleZa;

public abstract class LogTagHolder {
    public static String TAG = "Of.c";
}
