/*
 * Composable body that draws one Glance circular progress indicator; invoke adapts the generic
 * two-argument call to render by casting the composer and the changed flags.
 */
package app.widget;

import androidx.glance.appwidget.CircularProgressIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class NewsWidgetLambda implements Function2 {
  public static final NewsWidgetLambda instance = new NewsWidgetLambda();

  public final void render(Composer composer, int changed) {
    // When the low two bits of changed equal 2 and the composer allows skipping, the whole group
    // is skipped and nothing is drawn.
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Trace start and end are paired, and each is called only while a trace is in progress.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2060549331, changed, -1, "eu.ralravik.RalraVik_cz.appwidget.news.ComposableSingletons$NewsWidgetKt.lambda$2060549331.<anonymous> (NewsWidget.kt:159)");
      }
      CircularProgressIndicatorKt.CircularProgressIndicator(null, null, composer, 0, 3);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    // The second argument arrives boxed and is unboxed to the int flags render expects.
    this.render((Composer)p1, ((Number)p2).intValue());
    return Unit.INSTANCE;
  }
}
