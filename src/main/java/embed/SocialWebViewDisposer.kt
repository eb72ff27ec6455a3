/*
 * Compose dispose hook that destroys the held WebView, if any, and clears the holder.
 */
package embed

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

internal class SocialWebViewDisposer(private val holder: Ref.ObjectRef<Any?>) : DisposableEffectResult {
    override fun dispose() {
        (holder.element as? WebView)?.destroy()
        holder.element = null
    }
}
