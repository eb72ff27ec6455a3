package eu.ralravik.multiplatform.components.badges

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Small badge in a news item's meta line: a content label or an "updated" mark.
 */
data class BadgesNewsMetaComponentModel(
    val text: String,
    val kind: Kind,
) : EmptyConfigUIComponentModel {

    enum class Kind {
        CONTENT,
        UPDATED,
    }
}
