package app.league

import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity

class EventNavigator {
	/**
	 * Navigation is queued as a pending activity task, so it runs once a BaseRalraVikActivity
	 * receives it rather than at the moment of the call.
	 */
	fun openEvent(eventId: String, sportId: Int) {
		BaseRalraVikActivity.PendingTasks.enqueueLambda { ls: BaseRalraVikActivity ->
			navigateToEvent(sportId, eventId, ls)
		}
	}

	fun openParticipantStage(
		eventParticipantId: String,
		eventId: String,
		sportId: Int,
		stageId: String,
		) {
		BaseRalraVikActivity.PendingTasks.enqueueLambda { ls: BaseRalraVikActivity ->
			navigateToParticipantStage(
				sportId, eventId, eventParticipantId, stageId, ls
			)
		}
	}

	private fun navigateToEvent(
		sportId: Int,
		eventId: String,
		ls: BaseRalraVikActivity
	) {
		// Opens the detail page with no third argument, passed as null.
		ls.navigator.navigate(
			NavigationPage.DetailPage(
				sportId,
				eventId,
				null
			)
		)
	}

	private fun navigateToParticipantStage(
		sportId: Int,
		eventId: String,
		eventParticipantId: String,
		stageId: String,
		ls: BaseRalraVikActivity
	) {
		ls.navigator.navigate(
			NavigationPage.DetailEvneDexPage(
				sportId,
				eventId,
				eventParticipantId,
				stageId
			)
		)
	}
}
