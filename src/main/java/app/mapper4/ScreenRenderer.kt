package app.mapper4

import app.feed4.UpdateFetcher

/**
 * The update fetcher that the odds update streams are given; it fetches as [UpdateFetcher] does.
 */
interface ScreenRenderer : UpdateFetcher
