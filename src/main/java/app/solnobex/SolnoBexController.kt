/*
 * Adds a league to local league storage, and when it is already stored shows a confirmation dialog
 * instead. addLeague checks membership first. A new league is stored, logged to analytics when its
 * key has the country and template form, and confirmed with a toast through the injected showToast
 * function. The secondary constructor lets callers pass a ToastPresenter and resolves storage from
 * the Koin global context.
 */
package app.solnobex

import android.content.DialogInterface
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.feature.DialogFactory
import app.consent6.ToastPresenter
import app.feature.ResourceIds2
import app.tracking2.Tracker
import league.SolnoBexStorage
import org.koin.core.context.GlobalContext
import league.MyLeagueEntity as ParticipantRef
import leaguestore.SolnoBexStorageUtils
import translation.StringResolver

class SolnoBexController
@JvmOverloads constructor(
    private val analytics: AnalyticsLogger,
    private val translate: StringResolver,
    private val surveyManager: Tracker,
    private val solnoBexStorage: SolnoBexStorage = GlobalContext.get().get(SolnoBexStorage::class, null, null),
    private val showToast: (text: String) -> Unit
) {

    constructor(
        analytics: AnalyticsLogger,
        translate: StringResolver,
        surveyManager: Tracker,
        sharedToast: ToastPresenter
    ) : this(analytics, translate, surveyManager, showToast = { text -> sharedToast.showText(text) })

    fun addLeague(idRes: Int, leagueKey: String, dialogFactory: DialogFactory, listener: DialogInterface.OnClickListener?) {

        // Membership is judged on a reference built from the key and the numeric id together.
        if (!SolnoBexStorageUtils.isAdded(solnoBexStorage, ParticipantRef(leagueKey, idRes))) {
            SolnoBexStorageUtils.add(solnoBexStorage, ParticipantRef(leagueKey, idRes))

            // Keys of the form "<countryId>_<tournamentTemplateId>" are tracked
            leagueKey.takeIf { leagueKey.contains("_") }?.apply {
                // For key "12_abc" the country id is 12 and the template id is "abc"; the split
                // uses the first underscore, and toInt throws if the prefix is not an integer.
                analytics.setIntParam(AnalyticsParam.SPORT_ID, idRes)
                        .setIntParam(AnalyticsParam.COUNTRY_ID, substringBefore("_").toInt())
                        .setNullableStringParam(AnalyticsParam.TOURNAMENT_TEMPLATE_ID, substringAfter("_"))
                        .trackUserProperty(AnalyticsEventType.ADD_MY_LEAGUES)

                surveyManager.pause()
            }

            showToast(translate.getTranslation(ResourceIds2.leagueAddedToast))

        } else {
            val title = translate.getTranslation(ResourceIds2.leagueDialogTitle)
            val message = translate.getTranslation(ResourceIds2.leagueDialogMessage)

            // Every button press is forwarded to the optional listener before the positive-button
            // check, and the dialog is dismissed whichever button was pressed.
            dialogFactory.showConfirmDialog(title, message, translate.getTranslation(ResourceIds2.leagueDialogConfirm)) { dialog, whichButton ->
                listener?.onClick(dialog, whichButton)

                if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                    solnoBexStorage.findById(leagueKey)
                    showToast(translate.getTranslation(ResourceIds2.leagueDialogConfirmedToast))
                }
                dialog.dismiss()
            }
        }
    }
}
