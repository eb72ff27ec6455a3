/*
 * Reports the EvneDex feature as enabled, unconditionally.
 */
package app.evnedex;

public abstract class EvneDexFeatureFlag {
	public static boolean isEnabled() {
		return true;
	}
}
