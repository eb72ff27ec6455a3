package design

import resources.Icon2

/**
 * The drawable resource id of a design-system icon.
 */
val Icon2.resourceId: Int
    get() = drawableId
