/*
 * Registers a Koin module that builds a new ArticleViewModel on each request and also resolves it
 * when a TablePlayerComponentFactory is asked for.
 */
package app.di10

import articleview.ArticleViewModel
import tableplayer.TablePlayerComponentFactory
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

val articleModule = module {
    factoryOf(::ArticleViewModel) bind TablePlayerComponentFactory::class
}
