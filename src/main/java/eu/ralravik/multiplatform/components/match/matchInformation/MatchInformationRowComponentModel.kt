/*
 * One row: a nullable left part beside a list of right parts that may hold zero or more entries.
 */
package eu.ralravik.multiplatform.components.match.matchInformation

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchInformationRowComponentModel(
    val leftContent: MatchInformationRowLeftContentComponentModel?,
    val rightContent: List<MatchInformationRowRightContentComponentModel>,
): EmptyConfigUIComponentModel
