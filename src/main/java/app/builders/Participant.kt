/*
 * Builder for LeagueModel that holds every field as a nullable var, filled either by hand or from
 * an existing model through copyFrom.
 */
package app.builders

import builder.Node2
import app.sport.model.LeagueModel

class LeagueModelBuilder(
    var eventId: Int? = null,
    var isFinal: Boolean? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var order: Int? = null,
    var label: String? = null,
    var status: String? = null,
    var code: String? = null,
    var region: String? = null,
    var venue: String? = null,
    var count: Int? = null,
    var note: String? = null,
    var description: String? = null,
) : Node2<LeagueModel> {


    /**
     * isFinal defaults to true and count to 0 when unset; every other field is forced with !!, so
     * build throws NullPointerException if any is still null.
     */
    override fun build(): LeagueModel =
        LeagueModel(
            eventId!!,
            isFinal ?: true,
            title!!,
            subtitle!!,
            startTime!!,
            endTime!!,
            order!!,
            label!!,
            status!!,
            code!!,
            region!!,
            venue!!,
            count ?: 0,
            note!!,
            description!!
        )

    /**
     * Each model property lands in a differently named field, e.g. sportId into eventId, countryId
     * into order and sortKey into description; isDuel and tournamentCategoryId fill the two fields
     * that have defaults in build.
     */
    override fun copyFrom(model: LeagueModel) {
        this.eventId = model.sportId
        this.isFinal = model.isDuel
        this.title = model.id
        this.subtitle = model.name
        this.startTime = model.shortName
        this.endTime = model.fullName
        this.order = model.countryId
        this.label = model.countryName
        this.status = model.tournamentStageId
        this.code = model.tournamentTemplateId
        this.region = model.tournamentId
        this.venue = model.templateId
        this.count = model.tournamentCategoryId
        this.note = model.image
        this.description = model.sortKey
    }
}
