package app.evnedex;

public abstract class EvneDexLogTag {
	/**
	 * Shares its value with EvneDexLogTagAlt.TAG.
	 */
	public static String TAG = "Jf.q";
}
