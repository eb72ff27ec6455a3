package ui.image

import androidx.appcompat.widget.AppCompatImageView

/**
 * Fills an image view from its ImageModel.
 */
interface ImageBinder {
    fun bind(holder: AppCompatImageView, model: ImageModel)
}
