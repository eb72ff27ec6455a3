package news.articledetail;

import ME.g_2;

import app.analytics2.AnalyticsLogger;

import androidx.compose.ui.d_2;

import article.ArticleSlot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import news.articledetail2.NewsArticleDetailViewState;

import o0.m_2;

/**
 * Captures every argument of one newsArticleDetailDefault call so the call can be replayed later
 * with a new composer.
 */
public final class ArticleContent implements Function2 {
   public final NewsArticleDetailViewState viewState;
   public final g_2 onBack;
   public final g_2 onRetry;
   public final Function0 onRefresh;
   public final Function1 onOpen;
   public final Function2 onShare;
   public final Function1 onLink;
   public final Function2 onImage;
   public final ArticleSlot headerTitle;
   public final ArticleSlot footerTitle;
   public final Function2 onTopBar;
   public final AnalyticsLogger analyticsLogger;
   public final Function2 onBanner;
   public final d_2 modifier;
   /**
    * The three flag ints are passed through unchanged. Their order must match
    * newsArticleDetailDefault's parameter order.
    */
   public final int changedFlags;
   public final int extraChangedFlags;
   public final int defaultFlags;

   public ArticleContent(NewsArticleDetailViewState viewState, g_2 onBack, g_2 onRetry, Function0 onRefresh, Function1 onOpen, Function2 onShare, Function1 onLink, Function2 onImage, ArticleSlot headerTitle, ArticleSlot footerTitle, Function2 onTopBar, AnalyticsLogger analyticsLogger, Function2 onBanner, d_2 modifier, int changedFlags, int extraChangedFlags, int defaultFlags) {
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
      return NewsArticleDetailKt.newsArticleDetailDefault(this.viewState, this.onBack, this.onRetry, this.onRefresh, this.onOpen, this.onShare, this.onLink, this.onImage, this.headerTitle, this.footerTitle, this.onTopBar, this.analyticsLogger, this.onBanner, this.modifier, this.changedFlags, this.extraChangedFlags, this.defaultFlags, (m_2) composer, (Integer) changed);
   }
}
