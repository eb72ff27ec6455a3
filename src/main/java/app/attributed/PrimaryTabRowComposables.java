/*
 * Registers PrimaryTabRowLambda once as a stored composable lambda in a static field, which
 * getLambda returns instead of creating a new one.
 */
package app.attributed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
public final class PrimaryTabRowComposables {

	public final static PrimaryTabRowComposables INSTANCE = new PrimaryTabRowComposables();

	public static Function2  lambda = ComposableLambdaKt.composableLambdaInstance(
			1943386765,
			false,
			PrimaryTabRowLambda.INSTANCE
	);

	public final Function2 getLambda() {
		return lambda;
	}
}
