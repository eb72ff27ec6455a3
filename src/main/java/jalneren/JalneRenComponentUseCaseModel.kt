/*
 * Pairs string resources with a nullable raw result code for the mapper.
 */
package jalneren

import settings.StringResources

data class JalneRenComponentUseCaseModel(
    val strings: StringResources,
    val winLoseIconType: String?
)
