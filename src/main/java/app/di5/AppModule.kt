/*
 * Koin module that creates a new KtorHttpClient, bound as Downloader, on every injection.
 */
package app.di5

import app.http.Downloader
import app.http.KtorHttpClient
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

val appModule = module {
    factoryOf(::KtorHttpClient) bind Downloader::class
}
