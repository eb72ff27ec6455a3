/*
 * Turns a match stage Kind into the short label supplied by the widget configuration. run lets the
 * when read each configuration property directly. Twenty kinds have labels: five set-TB stages,
 * five set stages, and statuses such as live, paused, postponed or retired.
 */
package app.eventlist4

import eventlist2.EventListWidgetComponentConfiguration
import app.sport.model.Kind

class StageNameResolver(private val configuration: EventListWidgetComponentConfiguration) : AdvertZoneHandlerFactory {
    override fun resolveStageName(stage: Kind): String = configuration.run {
        // Any Kind not listed reaches else and gets the empty string. A new Kind therefore
        // compiles without touching this code, but it needs its own branch to get a label.
        when (stage) {
            Kind.FirstSetTB -> stageFirstSetTBNameShort
            Kind.SecondSetTB -> stageSecondSetTBNameShort
            Kind.ThirdSetTB -> stageThirdSetTBNameShort
            Kind.FourthSetTB -> stageFourthSetTBNameShort
            Kind.FifthSetTB -> stageFifthSetTBNameShort
            Kind.Live -> stageLiveNameShort
            Kind.Pending -> stagePendingNameShort
            Kind.FirstSet -> stageFirstSetNameShort
            Kind.SecondSet -> stageSecondSetNameShort
            Kind.ThirdSet -> stageThirdSetNameShort
            Kind.FourthSet -> stageFourthSetNameShort
            Kind.FifthSet -> stageFifthSetNameShort
            Kind.Paused -> stagePausedNameShort
            Kind.Interrupted -> stageInterruptedNameShort
            Kind.MedicalTimeout -> stageMedicalTimeoutNameShort
            Kind.Postponed -> stagePostponedNameShort
            Kind.Delayed -> stageDelayedNameShort
            Kind.Walkover -> stageWalkoverNameShort
            Kind.Canceled -> stageCanceledNameShort
            Kind.Retired -> stageRetiredNameShort
            else -> ""
        }
    }
}
