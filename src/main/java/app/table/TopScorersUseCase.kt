package app.table

import app.draw2.TopScorers
import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * Turns a top scorers table into the components of its tab.
 */
interface TopScorersUseCase {
    fun map(dataModel: TopScorers): List<UIComponentModel>
}
