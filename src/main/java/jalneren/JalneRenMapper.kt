package jalneren

import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.JalneRenComponentModel

/**
 * Maps a match's form code to its form badge; null where no badge shows.
 */
interface JalneRenMapper {
    fun map(dataModel: JalneRenComponentUseCaseModel): JalneRenComponentModel?
}
