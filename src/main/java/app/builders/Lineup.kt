/*
 * Assembles a Participant from name, label and the nested OutcomeBuilder's image; build throws if
 * name or label is still null, so set them or call copyFrom first.
 */
package app.builders

import builder.Node2
import app.sport.model.Participant

class LineupBuilder(
    var name: String? = null,
    var label: String? = null,
) : Node2<Participant> {
    val paths = OutcomeBuilder()


    override fun build() = Participant(
        name!!,
        label!!,
        paths.build()
    )

    override fun copyFrom(model: Participant) {
        this.name = model.id
        this.label = model.name
        this.paths.copyFrom(model.image)
    }
}
