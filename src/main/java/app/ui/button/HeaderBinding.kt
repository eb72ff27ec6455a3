package app.ui.button

import settings.Config

/**
 * The subtitle of the audio commentary block: the advertisement notice when the commentary has to
 * be disclosed as advertising, else none.
 */
internal object HeaderBinding {
    fun bind(showAdNotice: Boolean, resources: Config): String? =
        if (showAdNotice) resources.stringResources.getString(resources.stringResources.adNoticeId()) else null
}
