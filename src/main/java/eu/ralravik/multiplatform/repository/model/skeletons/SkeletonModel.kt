package eu.ralravik.multiplatform.repository.model.skeletons

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Represents a model containing basic information about the real element which will be placeholded when loading data.
 * Each model should implement this interface.
 */
interface SkeletonModel : EmptyConfigUIComponentModel
