package eu.ralravik.multiplatform.components.table

import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * One section of a table row's trailing content, such as a value cell.
 */
interface TableRowSectionComponentModel : UIComponentModel
