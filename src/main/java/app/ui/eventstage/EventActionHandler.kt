/*
 * Marker interface fixing a StagePresenter's second type argument to Void.
 */
package app.ui.eventstage

import app.presenter.StagePresenter

interface EventActionHandler<MODEL>: StagePresenter<MODEL, Void>
