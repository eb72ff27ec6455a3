/*
 * Contract that builds a default list section header model from one boolean flag.
 */
package app.components;

import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel;

public interface HeaderFactory {
    HeadersListSectionDefaultComponentModel createSectionHeader(boolean suppressionInjection);
}
