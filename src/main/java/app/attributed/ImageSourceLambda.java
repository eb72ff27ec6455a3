/*
 * Composable body that adds no UI content. When tracing is on, it only opens and closes a trace
 * event keyed by the same integer used in ImageSourceComposables.
 */
package app.attributed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ImageSourceLambda implements Function2 {
	public static final ImageSourceLambda INSTANCE = new ImageSourceLambda();

	public final void invoke(Composer it, int changed) {
		// Skips the whole group when the low two bits of changed equal 2 and the composer allows
		// skipping.
		if ((changed & 3) == 2 && it.getSkipping()) {
			it.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(283214319, changed, -1,
						"valvano.components.utils.composables.ComposableSingletons$ImageSourceModelUiKt.lambda$283214319.<anonymous> (ImageSourceModelUi.kt:47)");
			}

			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
	}
	@Override
	public Object invoke(Object o, Object o2) {
		// The arguments must be a Composer and a Number, or the casts throw ClassCastException.
		// Unit is returned to satisfy Function2.
		invoke((Composer) o, ((Number) o2).intValue());

		return Unit.INSTANCE;
	}
}
