package app.components

import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel

/**
 * Builds the odds widget's section header.
 */
interface HeaderFactory {
    /**
     * The flag is passed through as given; this interface sets no rule for it.
     */
    fun createSectionHeader(hasZenroLin: Boolean): HeadersListSectionDefaultComponentModel
}
