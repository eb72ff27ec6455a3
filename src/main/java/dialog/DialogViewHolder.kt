/*
 * Finds the dialog layout's views by id once. The neutral button and the image stub may be absent,
 * and the image is inflated only when it is first read.
 */
package dialog

import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.ViewIds

class DialogViewHolder(
    val root: View,
) {
    val container: ConstraintLayout = root.findViewById(ViewIds.container)
    val titleView: TextView = root.findViewById(ViewIds.title)
    val messageView: TextView = root.findViewById(ViewIds.message)
    val positiveButton: Button = root.findViewById(ViewIds.positiveButton)
    val negativeButton: Button = root.findViewById(ViewIds.negativeButton)
    val neutralButton: Button? = root.findViewById(ViewIds.neutralButton)
    private val imageStub: ViewStub? = root.findViewById(ViewIds.imageStub)
    /**
     * Lazy so the stub is inflated at most once; yields null when there is no stub or the inflated
     * view is not an ImageView.
     */
    private val lazyImage: ImageView? by lazy {
        return@lazy imageStub?.inflate() as? ImageView
    }

    val imageView: ImageView?
        get() = lazyImage
}
