/*
 * Builds the Coil ImageLoader from three parts: an OkHttp client from the given SslClientConfig, a
 * disk cache and a memory cache. The builder takes each part as a lambda, so the private provider
 * functions run only when Coil asks for that part.
 */
package imageloading

import android.content.Context
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import util.files.FileUtils

internal object ImageLoaderModule {

    fun newImageLoader(
        context: Context,
        coilHttpClientFactory: SslClientConfig,
    ) = ImageLoader.Builder(context)
        .okHttpClient { provideHttpClient(coilHttpClientFactory) }
        .diskCache { provideDiskCache(context) }
        .memoryCache { provideMemoryCache(context) }
        .build()

    private fun provideHttpClient(coilHttpClientFactory: SslClientConfig) =
        coilHttpClientFactory.createHttpClient()

    /**
     * The disk cache may use up to 2% of the available disk space, in a coil_cache folder under
     * the app's cache directory.
     */
    private fun provideDiskCache(context: Context) =
        DiskCache.Builder()
            .maxSizePercent(0.02)
            .directory(
                FileUtils.child(context.cacheDir, "coil_cache"),
            )
            .build()

    /**
     * The memory cache is capped at 20% of the memory Coil computes as available to the app.
     */
    private fun provideMemoryCache(context: Context) =
        MemoryCache.Builder(context)
            .maxSizePercent(0.2)
            .build()
}
