/*
 * Marker type adding no members; the field and list lineup models implement it.
 */
package eu.ralravik.multiplatform.components.incident.lineups

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

interface IncidentLineupsComponentModel : EmptyConfigUIComponentModel
