package app.evnedex;

import kotlin.jvm.functions.Function2;

/**
 * Holds the single composable lambda built around EvneDexHeaderContent.
 */
public final class EvneDexHeaderComposables {
	public static final EvneDexHeaderComposables INSTANCE = new EvneDexHeaderComposables();
	/**
	 * The key 1153585006 must match the one EvneDexHeaderContent passes to its trace call.
	 */
	public static Function2 content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1153585006, false, EvneDexHeaderContent.INSTANCE);

	public final Function2 getContent() {
		return content;
	}
}
