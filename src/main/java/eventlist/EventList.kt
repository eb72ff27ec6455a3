/*
 * Wraps an EventListFeatures value and builds it through grouped accessors. Indicators, Scores,
 * Participants and Options are inner classes that keep no state of their own: each property reads
 * and writes the shared eventListFeaturesBuilder. Setting a flag through any group therefore
 * changes that builder directly, and build() copies its current values into an EventList.
 */
package eventlist

class EventList(val eventListFeatures: EventListFeatures) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventList) return false

        // Equality rests only on the features, so two lists with equal flags compare equal.
        if (eventListFeatures != other.eventListFeatures) return false

        return true
    }

    override fun hashCode(): Int {
        return eventListFeatures.hashCode()
    }

    override fun toString(): String {
        return "EventList(eventListFeatures=$eventListFeatures)"
    }

    /**
     * Each group reads eventListFeaturesBuilder at call time. If that property is replaced, later
     * writes through indicators, scores, participantsBuilder or optionsBuilder go to the new
     * builder.
     */
    class EventListBuilder(
        var eventListFeaturesBuilder: EventListFeatures.EventListFeaturesBuilder = EventListFeatures.EventListFeaturesBuilder(),
    ) {
        /** The live indicator of the sport's rows. */
        val indicators = Indicators()

        /** The scores shown in the sport's rows. */
        val scores = Scores()

        /** The participants of the sport's rows. */
        val participantsBuilder = Participants()

        /** List options; a module sets several in one block. */
        val optionsBuilder = Options()

        inner class Indicators {
            var isLiveIndicatorEnabled: Boolean
                get() = eventListFeaturesBuilder.liveIndicatorEnabled
                set(value) { eventListFeaturesBuilder.liveIndicatorEnabled = value }
        }

        inner class Scores {
            var isVisible: Boolean
                get() = eventListFeaturesBuilder.scoresVisible
                set(value) { eventListFeaturesBuilder.scoresVisible = value }
        }

        inner class Participants {
            var imagesEnabled: Boolean
                get() = eventListFeaturesBuilder.participantImagesEnabled
                set(value) { eventListFeaturesBuilder.participantImagesEnabled = value }
        }

        inner class Options {
            /**
             * Runs the block with this Options as receiver. For example, optionsBuilder {
             * enableLMOption(true) } sets lmOptionEnabled on the shared builder.
             */
            operator fun invoke(block: Options.() -> Unit) = block()

            /** Shows the LM option in the sport's list. */
            fun enableLMOption(enabled: Boolean) { eventListFeaturesBuilder.lmOptionEnabled = enabled }
        }

        /**
         * Each call builds a fresh EventListFeatures from the builder's values at that moment.
         * Later builder changes leave an EventList that was already built unchanged, since the
         * features hold only vals.
         */
        fun build(): EventList {
            return EventList(eventListFeatures = eventListFeaturesBuilder.build())
        }
    }
}
