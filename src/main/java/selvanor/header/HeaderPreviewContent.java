/*
 * Composable body for the header placeholder: it draws the participant header skeleton and wraps
 * it in trace events while tracing runs, and invoke unboxes the flags into content.
 */
package selvanor.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.dimens.HeadersParticipantSkeletonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
public final class HeaderPreviewContent implements Function2 {
    public static final HeaderPreviewContent INSTANCE = new HeaderPreviewContent();

    public final void content(Composer $composer, int $changed) {
        // Skipped only when the low two bits of the flags equal 2 and the composer allows
        // skipping; flags 3 give 3, so the skeleton is drawn.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1875299944, $changed, -1, "eu.ralravik.selvanor.header.ComposableSingletons$SelvaNorHeaderViewStateConsumerKt.lambda$1875299944.<anonymous> (SelvaNorHeaderViewStateConsumer.kt:73)");
            }
            // A null first argument with default mask 1 leaves the skeleton's first parameter at
            // its default.
            HeadersParticipantSkeletonKt.headersParticipantSkeleton(null, $composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
