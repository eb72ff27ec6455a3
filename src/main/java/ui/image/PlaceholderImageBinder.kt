/*
 * Shows the fixed placeholder image only when the model is marked as a placeholder and has no
 * image of its own; otherwise the view is hidden.
 */
package ui.image

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import ui.resources.PlaceholderImages

class PlaceholderImageBinder : ImageBinder {
    override fun bind(holder: AppCompatImageView, model: ImageModel) {
        when {
            model.isPlaceholder && !model.hasImage -> holder.apply {
                setImageResource(PlaceholderImages.PLACEHOLDER)
                visibility = View.VISIBLE
            }

            else -> holder.visibility = View.GONE
        }
    }
}
