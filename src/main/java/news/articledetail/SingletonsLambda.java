package news.articledetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.m_2;
import o0.w_2;

/**
 * A stateless lambda that renders the article skeleton. It is shared through Singletons.content.
 */
public final class SingletonsLambda implements Function2 {
   public static final SingletonsLambda INSTANCE = new SingletonsLambda();

   /**
    * Renders unless the low two bits of changed equal 2 and composer.i() returns true. In that
    * case it calls composer.M() instead.
    */
   public final void render(m_2 composer, int changed) {
      if ((changed & 3) != 2 || !composer.i()) {
         // The U and T trace calls are both gated by w_2.L(). This keeps each start paired with an
         // end.
         if (w_2.L()) {
            w_2.U(-1746149753, changed, -1, "com.example.news.articledetail.ComposableSingletons$NewsArticleDetailViewStateConsumerKt.lambda$-1746149753.<anonymous> (NewsArticleDetailViewStateConsumer.kt:114)");
         }

         // Passes null with the trailing 1, so the first parameter uses its default value.
         NewsArticleDetailSkeletonKt.skeleton(null, composer, 0, 1);
         if (w_2.L()) {
            w_2.T();
         }

      } else {
         composer.M();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      render((m_2) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
