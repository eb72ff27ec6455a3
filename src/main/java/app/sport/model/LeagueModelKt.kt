/*
 * Exposes a league's template id through an extension function.
 */
package app.sport.model

fun LeagueModel.templateIdOf(): String = templateId
