/*
 * Declares a hook that takes a Kotlin no-argument callback, and a yes-or-no check on string keys.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Validator {
	
	void runWhenReady(Function0<Unit> callback);
	
	boolean isAllowed(String key);
	
}
