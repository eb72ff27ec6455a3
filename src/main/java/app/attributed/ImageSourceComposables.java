/*
 * Registers ImageSourceLambda once as a stored composable lambda in a static field, which
 * getLambda returns instead of creating a new one.
 */
package app.attributed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
public final class ImageSourceComposables {

	public final static ImageSourceComposables INSTANCE = new ImageSourceComposables();

	public static Function2 lambda = ComposableLambdaKt.composableLambdaInstance(
			283214319,
			false,
			ImageSourceLambda.INSTANCE
	);


	public final Function2 getLambda() {
		return lambda;
	}
}
