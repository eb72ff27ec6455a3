/*
 * Describes a video that failed, pairing the error reason with its metadata. The mediaMetaData
 * override returns the constructor field, and configuration may be null.
 */
package eu.ralravik.multiplatform.components.news

import configuration.ComponentConfiguration
import app.draw.VideoErrorReason

data class VideoErrorComponentModel(
    val reason: VideoErrorReason,
    val mediaMetaDataComponentModel: MediaMetaDataComponentModel,
    override val configuration: ComponentConfiguration?,
) : VideoComponentModel {
    override val mediaMetaData: MediaMetaDataComponentModel
        get() = mediaMetaDataComponentModel

}
