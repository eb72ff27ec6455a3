package news.articledetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * A stateless lambda that renders the article skeleton. It is shared through Singletons.content.
 */
public final class SingletonsLambda implements Function2 {
   public static final SingletonsLambda INSTANCE = new SingletonsLambda();

   /**
    * Renders unless the low two bits of changed equal 2 and composer.getSkipping() returns true. In that
    * case it calls composer.skipToGroupEnd() instead.
    */
   public final void render(Composer composer, int changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // The trace start and end calls are both gated by ComposerKt.isTraceInProgress(). This keeps each start paired with an
         // end.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1746149753, changed, -1, "com.example.news.articledetail.ComposableSingletons$NewsArticleDetailViewStateConsumerKt.lambda$-1746149753.<anonymous> (NewsArticleDetailViewStateConsumer.kt:114)");
         }

         // Passes null with the trailing 1, so the first parameter uses its default value.
         NewsArticleDetailSkeletonKt.NewsArticleDetailSkeleton(null, composer, 0, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      render((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
