/*
 * Holds a thumbnail, description and credit together as one immutable EmptyConfigUIComponentModel
 * value.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MediaMetaDataComponentModel(
    val thumbnail: String,
    val description: String,
    val credit: String,
): EmptyConfigUIComponentModel
