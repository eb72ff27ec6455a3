/*
 * Turns feed values into a StandingsSignatureModel. The FeedParser base gets a factory for a fresh
 * builder, sends each value to applyValue and finishes with buildModel. Both overrides cast the
 * untyped builder, so they need builders of this type.
 */
package app.participant2

import app.draw2.ParticipantField
import app.draw2.StandingsSignatureModel
import app.draw2.TableType
import app.feed.parse2.FeedParser
import app.token.FeedElement

class MatchInfoMapper() : FeedParser<StandingsSignatureModel, Any>(::newEventBuilder) {

    fun buildModel(modelBuilder: StandingsSignatureModel.Builder): StandingsSignatureModel = modelBuilder.build()

    fun applyField(modelBuilder: StandingsSignatureModel.Builder, value: FeedElement.Value) {
        when (value.property) {
            "A1" ->  modelBuilder.metaDataBuilder.withSign(value.value)
            "TB" -> value.value.split("|").forEach {
                TableType.fromValue(it)?.also { modelBuilder.availableTabs.add(it) }
            }
            else -> ParticipantField.fromKey(value.property)?.also {
                modelBuilder.withSign(it, value.value)
            }
        }
    }

    companion object {
        private fun newEventBuilder() = StandingsSignatureModel.Builder()
    }

    override fun buildModel(modelBuilder: Any) = buildModel(modelBuilder as StandingsSignatureModel.Builder)

    override fun applyValue(modelBuilder: Any, value: FeedElement.Value) = applyField(modelBuilder as StandingsSignatureModel.Builder, value)
}
