package app.presenter

/**
 * A view part that shows a model of type [MODEL] and hands its clicks to a listener of type [LISTENER].
 */
interface StagePresenter<MODEL, LISTENER> {
    fun setActionListener(actionListener: LISTENER)

    fun bind(data: MODEL)
}
