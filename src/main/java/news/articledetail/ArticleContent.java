/*
 * Captures every argument for one newsArticleDetail call so that the call can be replayed later as
 * a two-argument function. The constructor stores a view state, callbacks, an AnalyticsLogger, a
 * Modifier and three int flag words in final fields. invoke then forwards them, together with the
 * Composer it is given, changing only the flag words.
 */
package news.articledetail;

import kotlinx.coroutines.flow.StateFlow;

import app.analytics2.AnalyticsLogger;

import androidx.compose.ui.Modifier;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import news.articledetail2.NewsArticleDetailViewState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ArticleContent implements Function2 {
   public final NewsArticleDetailViewState viewState;
   public final StateFlow onBack;
   public final StateFlow onRetry;
   public final Function0 onRefresh;
   public final Function1 onOpen;
   public final Function2 onShare;
   public final Function1 onLink;
   public final Function2 onImage;
   public final Function3 headerTitle;
   public final Function3 footerTitle;
   public final Function2 onTopBar;
   public final AnalyticsLogger analyticsLogger;
   public final Function2 onBanner;
   public final Modifier modifier;
   /**
    * changedFlags, extraChangedFlags and defaultFlags are forwarded as the last three int
    * arguments of newsArticleDetail, after the Composer.
    */
   public final int changedFlags;
   public final int extraChangedFlags;
   public final int defaultFlags;

   public ArticleContent(NewsArticleDetailViewState viewState, StateFlow onBack, StateFlow onRetry, Function0 onRefresh, Function1 onOpen, Function2 onShare, Function1 onLink, Function2 onImage, Function3 headerTitle, Function3 footerTitle, Function2 onTopBar, AnalyticsLogger analyticsLogger, Function2 onBanner, Modifier modifier, int changedFlags, int extraChangedFlags, int defaultFlags) {
      this.viewState = viewState;
      this.onBack = onBack;
      this.onRetry = onRetry;
      this.onRefresh = onRefresh;
      this.onOpen = onOpen;
      this.onShare = onShare;
      this.onLink = onLink;
      this.onImage = onImage;
      this.headerTitle = headerTitle;
      this.footerTitle = footerTitle;
      this.onTopBar = onTopBar;
      this.analyticsLogger = analyticsLogger;
      this.onBanner = onBanner;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.extraChangedFlags = extraChangedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The second invoke argument is never read; only the stored flags reach the call.
      // changedFlags gets its lowest bit set before updateChangedFlags, so a stored 6 goes in as 7
      // and a 7 stays 7. extraChangedFlags goes through updateChangedFlags untouched, and
      // defaultFlags is passed as is. The first argument must really be a Composer, or the cast
      // throws ClassCastException.
      NewsArticleDetailKt.newsArticleDetail(this.viewState, this.onBack, this.onRetry, this.onRefresh, this.onOpen, this.onShare, this.onLink, this.onImage, this.headerTitle, this.footerTitle, this.onTopBar, this.analyticsLogger, this.onBanner, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
