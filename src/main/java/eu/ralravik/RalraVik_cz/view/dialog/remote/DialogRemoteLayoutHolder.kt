/*
 * Wraps the remote dialog's content view and exposes its title, image and message views from the
 * bound layout. The nested factory inflates that layout for RemoteDialogController to fill and
 * embed.
 */
package eu.ralravik.RalraVik_cz.view.dialog.remote

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.binding.ImageTextBinding
import app.feature.ResourceIdsA
import eu.ralravik.RalraVik_cz.view.ImageLoaderView

class DialogRemoteLayoutHolder(val root: View) {
    private val binding: ImageTextBinding = ImageTextBinding.bind(root)

    val supportTitle: TextView = binding.secondTextView
    val supportImage: ImageLoaderView = binding.imageView
    val supportMessage: TextView = binding.firstTextView

    class Factory {
        fun create(context: Context): DialogRemoteLayoutHolder {
            // With no parent given, the root's layout_ attributes are not turned into layout
            // params here.
            return DialogRemoteLayoutHolder(
                LayoutInflater.from(context).inflate(
                    ResourceIdsA.dialogRemoteLayout,
                    null
                )
            )
        }
    }
}
