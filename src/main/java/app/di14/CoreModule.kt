/*
 * Koin module that hands out a new ImageDimensionPicker for every DimensionPicker request and
 * keeps one shared MyPlayerFavoriteFeature, built from the Config resolved from the container.
 */
package app.di14

import favorites2.MyPlayerFavoriteFeature
import favorites2.NotificationMessageMapper
import image.DimensionPicker
import image.ImageDimensionPicker
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import settings.Config

val coreModule = module {

    factoryOf(::ImageDimensionPicker) bind DimensionPicker::class

    // NotificationMessageMapper is the single MyPlayerFavoriteFeature instance.
    single<MyPlayerFavoriteFeature> {
        NotificationMessageMapper(get<Config>())
    }
}
