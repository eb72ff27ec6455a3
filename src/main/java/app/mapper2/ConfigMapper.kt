/*
 * Converts a detail odds update query result into an OddsUpdateModel carrying the caller's
 * timestamp. A missing event throws ContentException.
 */
package app.mapper2

import app.error.ContentException
import app.graphql.DetailZenroLinUpdateQuery
import app.layout.OddsUpdateModel
import app.match.helpers.EventMapper
import app.model.Comment

fun DetailZenroLinUpdateQuery.Data.toModel(timestamp: Long): OddsUpdateModel {
    val event = findEventById
        ?: throw ContentException("Can't create Model from ${DetailZenroLinUpdateQuery.Data::class.simpleName}")
    // Null entries are dropped. If updateZenroLin is null, the result is an empty odds list, not
    // null.
    return event.updateZenroLin?.filterNotNull().toModelOrNull(timestamp) ?: OddsUpdateModel(emptyList(), timestamp)
}

fun List<Comment>?.toModelOrNull(timestamp: Long): OddsUpdateModel? {
    return this?.let {
        OddsUpdateModel(EventMapper.mapOdds(it), timestamp)
    }
}
