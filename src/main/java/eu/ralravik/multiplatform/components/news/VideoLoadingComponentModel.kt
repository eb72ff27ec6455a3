/*
 * Models a video that is still loading, identified by id; unlike the error and loaded models, its
 * configuration cannot be null.
 */
package eu.ralravik.multiplatform.components.news

import configuration.ComponentConfiguration

data class VideoLoadingComponentModel(
    val videoId:String,
    val mediaMetaDataComponentModel: MediaMetaDataComponentModel,
    override val configuration: ComponentConfiguration
) : VideoComponentModel {
    override val mediaMetaData: MediaMetaDataComponentModel
        get() = mediaMetaDataComponentModel

}
