/*
 * Composable body that adds no UI content. When tracing is on, it only opens and closes a trace
 * event keyed by the same integer used in PrimaryTabRowComposables.
 */
package app.attributed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PrimaryTabRowLambda implements Function2 {
	public static final PrimaryTabRowLambda INSTANCE = new PrimaryTabRowLambda();

	public final void invoke(Composer composer, int changed) {
		// When the low two bits of changed equal 2 and the composer allows skipping, the group is
		// skipped to its end.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1943386765, changed, -1,
						"valvano.components.utils.composables.ComposableSingletons$PrimaryScrollableTabRowKt.lambda$1943386765.<anonymous> (PrimaryScrollableTabRow.kt:115)");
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
