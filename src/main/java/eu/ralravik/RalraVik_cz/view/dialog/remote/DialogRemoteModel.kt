/*
 * Turns a remote text payload into an immutable dialog description covering title, image, message,
 * a goto button with an optional image, a close button, a re-show interval and a version. The
 * nested parser reads the payload through MapDataParser into a map of keyed strings and pulls each
 * field by a short key. Every absent value gets a default, so no property of the result is null.
 */
package eu.ralravik.RalraVik_cz.view.dialog.remote

import permission.MapDataParser

data class DialogRemoteModel(
    val type: String,
    val title: String,
    val imageName: String,
    val imageUrl: String,
    val imageWidthDp: Int,
    val imageHeightDp: Int,
    val message: String,
    val buttonGotoText: String,
    val buttonGotoUrl: String,
    val buttonGotoImageUrl: String,
    val buttonGotoImageWidthDp: Int,
    val buttonGotoImageHeightDp: Int,
    val buttonCloseText: String,
    val showAgainAfterSec: Int,
    val version: String
) {
    /**
     * Holds the fallback re-show interval for payloads that give no usable one.
     */
    companion object {
        // 30 days in seconds
        private const val DIALOGS_DEFAULT_SHOW_AGAIN_AFTER_SEC = 2592000
    }

    class DialogRemoteModelParser {
        fun parse(data: String): DialogRemoteModel {
            val map = MapDataParser().parse(data)
            // An absent type becomes "DEFAULT", not an empty string.
            val type = map["type"] ?: "DEFAULT"
            val title = map["title"] ?: ""
            val imageName = map["imgName"] ?: ""
            val imageUrl = map["imgUrl"] ?: ""
            // -1 marks a missing or non-numeric size, so both an absent imgWdp and "12a" give -1.
            val imageWidthDp = map["imgWdp"]?.toIntOrNull() ?: -1
            val imageHeightDp = map["imgHdp"]?.toIntOrNull() ?: -1
            val message = map["msg"] ?: ""
            val buttonGotoText = map["btnGoTxt"] ?: ""
            val buttonGotoUrl = map["btnGoUrl"] ?: ""
            val buttonGotoImageUrl = map["btnGoImgUrl"] ?: ""
            val buttonGotoImageWidthDp = map["btnGoImgWdp"]?.toIntOrNull() ?: -1
            val buttonGotoImageHeightDp = map["btnGoImgHdp"]?.toIntOrNull() ?: -1
            val buttonCloseText = map["btnCloseTxt"] ?: ""
            // If againAfterSec is absent or not an integer, the default of 2592000 applies; "3600"
            // gives one hour. Text too large for an Int, such as "9999999999", also fails
            // toIntOrNull and falls back to the default.
            val showAgainAfterSec = map["againAfterSec"]?.toIntOrNull() ?: (DIALOGS_DEFAULT_SHOW_AGAIN_AFTER_SEC)
            val version = map["version"] ?: ""

            return DialogRemoteModel(
                type = type,
                title = title,
                imageName = imageName,
                imageUrl = imageUrl,
                imageWidthDp = imageWidthDp,
                imageHeightDp = imageHeightDp,
                message = message,
                buttonGotoText = buttonGotoText,
                buttonGotoUrl = buttonGotoUrl,
                buttonGotoImageUrl = buttonGotoImageUrl,
                buttonGotoImageWidthDp = buttonGotoImageWidthDp,
                buttonGotoImageHeightDp = buttonGotoImageHeightDp,
                buttonCloseText = buttonCloseText,
                showAgainAfterSec = showAgainAfterSec,
                version = version
            )
        }
    }
}
