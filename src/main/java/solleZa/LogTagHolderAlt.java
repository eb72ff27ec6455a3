/*
 * A second holder of a public, reassignable static TAG string.
 */
package solleZa;

public abstract class LogTagHolderAlt{
    public static String TAG = "Of.c";
}
