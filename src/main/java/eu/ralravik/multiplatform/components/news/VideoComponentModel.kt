/*
 * Shared contract through which each video state model exposes its media metadata.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.UIComponentModel

interface VideoComponentModel : UIComponentModel {
    val mediaMetaData: MediaMetaDataComponentModel
}
