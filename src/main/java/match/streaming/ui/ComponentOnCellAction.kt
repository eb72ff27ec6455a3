package match.streaming.ui

import eu.ralravik.multiplatform.components.badges.match.BadgesMatchStreamComponentModel

/** What a tapped streaming cell hands to the widget's onCellClicked: the cell's badge model. */
typealias ComponentOnCellAction = BadgesMatchStreamComponentModel
