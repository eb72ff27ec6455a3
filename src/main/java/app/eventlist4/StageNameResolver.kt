package app.eventlist4

import app.settings.AppSettings
import app.sport.model.Kind

class StageNameResolver(private val configuration: AppSettings) : AdvertZoneHandlerFactory {
    /**
     * Every unmapped Kind falls through to an empty string, so callers get text only for the
     * listed set and status stages.
     */
    override fun resolveStageName(stage: Kind): String = configuration.run {
        when (stage) {
            // Each tie-break stage has its own setting text, separate from the plain set stage
            // that shares its number.
            Kind.FirstSetTB -> firstSetTieBreakText
            Kind.SecondSetTB -> secondSetTieBreakText
            Kind.ThirdSetTB -> thirdSetTieBreakText
            Kind.FourthSetTB -> fourthSetTieBreakText
            Kind.FifthSetTB -> fifthSetTieBreakText
            Kind.Live -> liveText
            Kind.Pending -> pendingText
            Kind.FirstSet -> firstSetText
            Kind.SecondSet -> secondSetText
            Kind.ThirdSet -> thirdSetText
            Kind.FourthSet -> fourthSetText
            Kind.FifthSet -> fifthSetText
            Kind.Paused -> pausedText
            Kind.Interrupted -> interruptedText
            Kind.MedicalTimeout -> medicalTimeoutText
            Kind.Postponed -> postponedText
            Kind.Delayed -> delayedText
            Kind.Walkover -> walkoverText
            Kind.Canceled -> canceledText
            Kind.Retired -> retiredText
            else -> ""
        }
    }
}
