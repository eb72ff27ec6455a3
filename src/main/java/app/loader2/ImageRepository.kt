package app.loader2

import android.content.Context
import android.graphics.drawable.Drawable

import W5.a_2
import W5.h_2

import h6.b_2

/**
 * Request builder and loader are constructor parameters so another source can replace them; by
 * default each request starts from a fresh builder made from the context.
 */
class ImageRepository(
    context: Context, private val imageRequestBuilderFactory: () -> h6.h_2.a_2 =
        { newRequestBuilder(context) },
    private val imageLoader : h_2 = a_2.a(context)) :
    ContentLoader
{
    companion object{
        private fun newRequestBuilder(context: Context) =
            h6.h_2.a_2(context)
    }

    override suspend fun load(url: String, key: String): Any? {
       return imageLoader.c(imageRequestBuilderFactory()
            .c(url)
            .h(key)
            .e(key)
            .a(false)
            .b()).a()
    }

    override suspend fun loadSimple(url: String): Any? {
        // An empty string is passed as the data, so only the keys given here identify the image,
        // and cache policies are read-only.
        return imageLoader.c(imageRequestBuilderFactory()
            .c("")
            .h(url)
            .e(url)
            .i(b_2.READ_ONLY)
            .f(b_2.READ_ONLY)
            .j(b_2.DISABLED)
            .a(false)
            .b()).a()
    }

    // Writes the drawable under the key with write-only cache policies, so a later load with the
    // same key can read it. The result is not awaited or returned.
    override suspend fun loadWithPlaceholder(drawable: Drawable, key: String) {
        imageLoader.c(imageRequestBuilderFactory()
            .c(drawable)
            .h(key)
            .e(key)
            .i(b_2.WRITE_ONLY)
            .f(b_2.WRITE_ONLY)
            .j(b_2.DISABLED)
            .a(false)
            .b())
    }
}
