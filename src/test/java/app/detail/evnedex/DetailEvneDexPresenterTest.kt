/*
 * Checks that DetailEvneDexPresenter builds a share header with an empty subject when the event
 * has no participants.
 */
package app.detail.evnedex

import config.ConfigRegistry
import config.Settings
import duel.detail.BaseSettings
import duel.detail.DetailBaseModel
import duel.detail.DetailSummaryModel
import duel.detail.EvneDexDetailCommonModel
import duel.detail.League
import duel.detail.ViewType
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailEvneDexPresenterTest {
    @Test
    fun anEventWithoutParticipantsSharesUnderAnEmptySubject() {
        val league = League("stage-1", "tournament-1", "template-1", 1, "", "League", null, ImageSource.Local(0), ImageSource.Local(0))
        val base = DetailBaseModel("event-1", 23, league, BaseSettings(false, false, false, false, false, false, false), ViewType.UNKNOWN, emptyList())
        // The common model comes from an empty builder and the summary lists are empty, so no
        // participant names are available.
        val model = DetailEvneDexModel(base, EvneDexDetailCommonModel.Builder().build(), DetailSummaryModel(emptyList(), emptyList(), emptyList()))

        // The presenter uses the config registry for sport 23, the same sport id as the base
        // model.
        val share = DetailEvneDexPresenter(ConfigRegistry.createFor(Settings.forSport(23))).buildHeader(model)

        // An event without participants gives an empty subject string.
        assertEquals("", share.subject)
    }
}
