/*
 * Gathers the string resource ids a module supplies for its name, menu label, bottom-bar standings
 * label, stage names and standings tab labels. Each builder has setter functions and an invoke
 * operator, so callers can configure it inside a lambda. The outer builder owns the two nested
 * builders and calls their build() from its own. Tab labels become strings at build time, while
 * stage names stay as ids and are looked up on each getName or getShortName call. The three
 * top-level name fields stay resource ids.
 */
package names

import app.sport.status.EventStatus
import settings.StringResources

data class Names(
    val name: Int,
    val menuName: Int,
    val bottomBarStandingsName: Int,
    val eventStageNames: EventStageNames,
    val standingTabNames: StandingTabNames,
) {

    data class StandingTabNames(
        val draw: String,
        val live: String,
        val overall: String,
        val home: String,
        val away: String,
        val form: String,
        val topScorers: String,
    ) {
        class Builder(
            val strings: StringResources,
            var draw: Int? = null,
            var live: Int? = null,
            var overall: Int? = null,
            var home: Int? = null,
            var away: Int? = null,
            var form: Int? = null,
            var topScorers: Int? = null
        ) {
            /**
             * Runs [block] on this builder, so a module can set all tab names in one block.
             */
            operator fun invoke(block: Builder.() -> Unit) = block()

            fun draw(stringId: Int) { draw = stringId }
            fun live(stringId: Int) { live = stringId }
            fun overall(stringId: Int) { overall = stringId }
            fun home(stringId: Int) { home = stringId }
            fun away(stringId: Int) { away = stringId }
            fun form(stringId: Int) { form = stringId }
            fun topScorers(stringId: Int) { topScorers = stringId }

            /**
             * Every tab id must be set before build(), or the unset one throws
             * NullPointerException at its !!. Each id is resolved through strings once, here.
             */
            fun build() = StandingTabNames(
                strings.getString(draw!!),
                strings.getString(live!!),
                strings.getString(overall!!),
                strings.getString(home!!),
                strings.getString(away!!),
                strings.getString(form!!),
                strings.getString(topScorers!!),
            )
        }
    }

    data class EventStageNames(
        val strings: StringResources,
        val names: Map<EventStatus, Int>,
        val shortNames: Map<EventStatus, Int>
    ) {
        /**
         * Returns null for a null stage or for a stage with no name id. For a stage that
         * EventStatus.isFormatted accepts, the looked-up text is passed through that stage's
         * format before returning.
         */
        fun getName(eventStage: EventStatus?): String? {
            return eventStage?.let { stage ->
                names[stage]?.let { name ->
                    strings.getString(name)
                        .let { if (EventStatus.isFormatted(stage)) stage.format(it) else it }
                }
            }
        }

        /**
         * Returns null when no short name id was set for the stage.
         */
        fun getShortName(eventStage: EventStatus): String? {
            return shortNames[eventStage]?.let(strings::getString)
        }

        class Builder(val strings: StringResources) {
            /**
             * Both maps are handed to EventStageNames by reference, so entries added after build()
             * also show up in the built instance.
             */
            val names = mutableMapOf<EventStatus, Int>()
            val shortNames = mutableMapOf<EventStatus, Int>()

            /**
             * Runs [block] on this builder, so a module can name several stages in one block.
             */
            operator fun invoke(block: Builder.() -> Unit) = block()

            /** Sets the full name of [stage]; a later module's name for the same stage wins. */
            fun name(stage: EventStatus, stringId: Int) { names[stage] = stringId }

            /** Sets the short name of [stage]. */
            fun shortName(stage: EventStatus, stringId: Int) { shortNames[stage] = stringId }

            fun build(): EventStageNames = EventStageNames(strings, names, shortNames)
        }
    }

    class Builder(
        val strings: StringResources,
        var name: Int? = null,
        var menuName: Int? = null,
        var bottomBarStandingsName: Int? = null,
        val eventStageNamesBuilder: EventStageNames.Builder = EventStageNames.Builder(strings),
        val standingTabNamesBuilder: StandingTabNames.Builder = StandingTabNames.Builder(strings)
    ) {
        /**
         * Runs [block] on this builder, so a module can set its names in one block.
         */
        operator fun invoke(block: Builder.() -> Unit) = block()

        fun name(stringId: Int) { name = stringId }
        fun menuName(stringId: Int) { menuName = stringId }
        fun bottomBarStandingsName(stringId: Int) { bottomBarStandingsName = stringId }

        /**
         * name, menuName and bottomBarStandingsName must all be set, and the tab builder must be
         * complete, or build() throws NullPointerException. The stage builder needs nothing set
         * and can build with empty maps.
         */
        fun build(): Names {
            return Names(
                name!!,
                menuName!!,
                bottomBarStandingsName!!,
                eventStageNamesBuilder.build(),
                standingTabNamesBuilder.build()
            )
        }
    }
}
