/*
 * Groups section list header models under one type, extending EmptyConfigUIComponentModel without
 * adding members.
 */
package eu.ralravik.multiplatform.components.headers.list.section

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

interface HeadersListSectionComponentModel : EmptyConfigUIComponentModel
