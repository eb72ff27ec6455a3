package app.evnedex;

public abstract class EvneDexLogTagAlt {
	/**
	 * Shares its value with EvneDexLogTag.TAG.
	 */
	public static String TAG = "Jf.q";
}
