/*
 * Stores the eleven inputs of one NewsArticleDetailViewStateConsumer call plus three int flag
 * words, and replays that call whenever invoke runs with a Composer. The fields are final and set
 * only in the constructor, so every invoke passes the same callbacks, navigator, logger, link
 * handler, text builder, manager and the two ViewStateProvider slots.
 */
package news.articledetail;

import app.pritedex.PriteDexManager;

import app.analytics2.AnalyticsLogger;

import app.navigation6.ArticleLinkHandler;
import app.navigation6.Navigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import viewstate.ViewStateProvider;

public final class ArticleScreenContent implements Function2 {
   public final Function0 onClose;
   public final Navigator contentState;
   public final AnalyticsLogger styleState;
   public final ArticleLinkHandler imageState;
   public final ArticleTextBuilder actions;
   public final Function2 onLoad;
   public final PriteDexManager extras;
   public final Function1 onNavigate;
   public final Function0 onReload;
   public final ViewStateProvider headerSlot;
   public final ViewStateProvider footerSlot;
   public final int changedFlags;
   public final int extraChangedFlags;
   public final int defaultFlags;

   public ArticleScreenContent(Function0 onClose, Navigator contentState, AnalyticsLogger styleState, ArticleLinkHandler imageState, ArticleTextBuilder actions, Function2 onLoad, PriteDexManager extras, Function1 onNavigate, Function0 onReload, ViewStateProvider headerSlot, ViewStateProvider footerSlot, int changedFlags, int extraChangedFlags, int defaultFlags) {
      this.onClose = onClose;
      this.contentState = contentState;
      this.styleState = styleState;
      this.imageState = imageState;
      this.actions = actions;
      this.onLoad = onLoad;
      this.extras = extras;
      this.onNavigate = onNavigate;
      this.onReload = onReload;
      this.headerSlot = headerSlot;
      this.footerSlot = footerSlot;
      this.changedFlags = changedFlags;
      this.extraChangedFlags = extraChangedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed argument is ignored. changedFlags is ORed with 1 before updateChangedFlags, so
      // 4 becomes 5; extraChangedFlags passes through updateChangedFlags as stored, and
      // defaultFlags goes in unchanged. A first argument that is not a Composer makes the cast
      // throw.
      NewsArticleDetailViewStateConsumerKt.NewsArticleDetailViewStateConsumer(this.onClose, this.contentState, this.styleState, this.imageState, this.actions, this.onLoad, this.extras, this.onNavigate, this.onReload, this.headerSlot, this.footerSlot, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
