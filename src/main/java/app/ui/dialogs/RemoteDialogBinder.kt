/*
 * Fills a remote dialog layout from its model. The title, image and message are hidden when empty,
 * and the image size is applied only for positive dp values.
 */
package app.ui.dialogs

import android.view.View
import app.ui.util.DensityUtil
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import eu.ralravik.RalraVik_cz.view.dialog.remote.DialogRemoteLayoutHolder
import eu.ralravik.RalraVik_cz.view.dialog.remote.DialogRemoteModel

class RemoteDialogBinder {

    fun bindRemoteDialog(holder: DialogRemoteLayoutHolder, model: DialogRemoteModel) {
        when (model.title.isEmpty()) {
            true -> holder.supportTitle.visibility = View.GONE
            else -> holder.supportTitle.text = model.title
        }

        when {
            // A named image wins over a URL when both are set; with neither, the image view is
            // hidden.
            model.imageName.isNotEmpty() -> holder.supportImage.setImageName(model.imageName)
            model.imageUrl.isNotEmpty() -> holder.supportImage.loadFromUrl(model.imageUrl, null, false)
            else -> holder.supportImage.visibility = View.GONE
        }

        // A zero or negative value leaves the layout width as it is; otherwise the dp value is
        // converted to pixels.
        if (model.imageWidthDp > 0) {
            holder.supportImage.layoutParams.width = DensityUtil.dpToPx(model.imageWidthDp)
        }

        if (model.imageHeightDp > 0) {
            holder.supportImage.layoutParams.height = DensityUtil.dpToPx(model.imageHeightDp)
        }

        when (model.message.isEmpty()) {
            true -> holder.supportMessage.visibility = View.GONE
            else -> holder.supportMessage.text = model.message
        }
    }
}
