package app.di14

import news.articledetail2.ArticleShareUrlResolver
import articledetail.ComponentMapper
import news.articledetail2.InfographicComponentMapper
import news.articledetail2.NavigationBarViewStateFactory
import news.articledetail2.NavigationBarViewStateFactoryImpl
import news.articledetail2.NewsArticleDetailViewStateFactory
import news.articledetail2.NewsArticleDetailViewStateFactoryImpl
import articledetail.ShareUrlResolver
import articledetail.VideoComponentMapper
import news.articledetail2.VideoLoadingComponentMapper
import app.badges2.CommercialBadgeUseCase
import app.badges2.NewsMetaBadgeProvider
import app.badges2.UpdatedBadgeProvider
import app.badges2.UpdatedBadgeUseCase
import app.news.content.NewsContentConverter
import news.video.CoverComponentMapper
import cover.CoverMapper
import embed.EmbeddedMapper
import embed2.SocialEmbedMapper
import pellezo.PelleZoViewStateFactory
import pellezo.PelleZoViewStateFactoryImpl
import image.url.ImageUrlBuilder
import image.url.ImageUrlSource
import mentions.MentionsMapper
import app.news4.NewsMentionsMapper
import newsfeed.NewsListForMatchListUseCase
import newsfeed.TrendingNewsMapper
import newslogo.LogoUrlsProvider
import newslogo.NewsLogoUrlsProvider
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import track.Track
import news.trending2.DefaultTrendingViewStateFactory
import news.trending2.TrendingViewStateFactory

// Dependency injection bindings for news content and article detail rendering.
val appModule = module {
  // Each binding is a factory, so every resolution builds a new instance; none of these mappers is
  // shared between callers.
  factoryOf(::SocialEmbedMapper) bind EmbeddedMapper::class
  factoryOf(::ImageUrlBuilder) bind ImageUrlSource::class
  factoryOf(::InfographicComponentMapper) bind ComponentMapper::class
  factoryOf(::CoverComponentMapper) bind CoverMapper::class
  factoryOf(::NewsMentionsMapper) bind MentionsMapper::class
  factoryOf(::TrendingNewsMapper) bind NewsListForMatchListUseCase::class
  factoryOf(::NewsMetaBadgeProvider) bind CommercialBadgeUseCase::class
  factoryOf(::UpdatedBadgeProvider) bind UpdatedBadgeUseCase::class
  factoryOf(::DefaultTrendingViewStateFactory) bind TrendingViewStateFactory::class
  factoryOf(::NewsLogoUrlsProvider) bind LogoUrlsProvider::class
  factoryOf(::PelleZoViewStateFactoryImpl) bind PelleZoViewStateFactory::class
  // Each resolution needs the section as its single parameter; resolving without it throws.
  factory<ShareUrlResolver> { (section: String) ->
                ArticleShareUrlResolver(section)
            }
  // Parameters are destructured by position, so callers must pass section first and route second.
  factory<VideoComponentMapper> { (section: String, route: Track.TrackType) ->
                VideoLoadingComponentMapper(
                    section = section,
                    route = route
                )
            }
  // The section is forwarded to the share URL resolver, and section plus route to the content
  // converter, so this factory must be resolved with both parameters in that order; a missing or
  // swapped parameter fails at resolution time.
  factory<NewsArticleDetailViewStateFactory> { (section: String, route: Track.TrackType) ->
                NewsArticleDetailViewStateFactoryImpl(
                    formatter = get(),
                    newsCoverUseCase = get(),
                    mentionsMapper = get(),
                    shareUrlResolver = get { parametersOf(section) },
                    contentConverter = get { parametersOf(section, route) },
                    commercialBadgeUseCase = get(),
                    updatedBadgeUseCase = get()
                )
            }
  // Resolved without parameters, unlike the article detail factory.
  factory<NavigationBarViewStateFactory> {
                NavigationBarViewStateFactoryImpl(get())
            }
  // Unqualified converter takes section and route only to pass them on to the video mapper; the
  // other mappers are resolved without parameters.
  factory { (section: String, route: Track.TrackType) ->
                NewsContentConverter(
                    tokenizer = get(),
                    embeddedMapper = get(),
                    infographicMapper = get(),
                    contentFilter = get(),
                    videoMapper = get { parametersOf(section, route) }
                )
            }
  // Match report variant: only the tokenizer is provided, the optional mappers stay unset.
  factory(named("match_report_compat")) {
                // Every optional mapper is null here, so this converter never resolves parameters
                // and can be requested without section or route.
                NewsContentConverter(
                    tokenizer = get(),
                    embeddedMapper = null,
                    infographicMapper = null,
                    contentFilter = null,
                    videoMapper = null
                )
            }
}
