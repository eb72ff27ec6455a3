/*
 * Marker interface for participant models bound through a StagePresenter returning Void.
 */
package app.ui.eventstage

import app.presenter.StagePresenter

interface ParticipantActionHandler<MODEL>: StagePresenter<MODEL, Void>
