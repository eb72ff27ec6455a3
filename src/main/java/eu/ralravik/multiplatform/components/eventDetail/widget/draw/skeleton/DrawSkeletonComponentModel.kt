package eu.ralravik.multiplatform.components.eventDetail.widget.draw.skeleton

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Draw skeleton - placeholder marker.
 * Carries no data.
 */
data object DrawSkeletonComponentModel : EmptyConfigUIComponentModel
