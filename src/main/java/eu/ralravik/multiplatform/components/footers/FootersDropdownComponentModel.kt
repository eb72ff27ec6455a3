/*
 * Footer dropdown data: a fixed title and id, plus an icon that can be reassigned.
 */
package eu.ralravik.multiplatform.components.footers

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

import resources.Icon2

data class FootersDropdownComponentModel(
    val title: String,
    var icon: Icon2,
    val id: String,
) : EmptyConfigUIComponentModel
