/*
 * Declares suspend-style loaders returning their result through a Continuation, with a helper that
 * fills a default for the second argument of load.
 */
package app.loader2;

import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

public interface ContentLoader {

    abstract class ContentLoaderDefaults {
        /**
         * Bit 2 of i marks the second argument as omitted, which then takes the first argument's
         * value: with i = 2, load(uri, uri, continuation) is called. A non-null obj throws before
         * anything is loaded.
         */
        public static Object load$default(ContentLoader contentLoader, String uri, String altUri, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: load");
            }
            if ((i & 2) != 0) {
                altUri = uri;
            }
            return contentLoader.load(uri, altUri, continuation);
        }
    }

    Object load(String contentHash, String apiUrl, Continuation continuation);

    Object loadSimple(String apiUrlOverride, Continuation continuation);

    Object loadWithPlaceholder(Drawable placeholder, String loadKey, Continuation continuation);
}
