package viewcomponent

import android.widget.ImageView
import app.cp.ui.Payload

/**
 * An image view as its presenters see it: besides visibility and clicks, an icon can be set by its
 * logical id (with the payload of the call that asked for it) or cleared.
 */
interface ImageBinder : VisibilityComponent {

    fun getView(): ImageView

    fun setIcon(iconId: Int, payload: Payload?)

    fun clearIcon()
}
