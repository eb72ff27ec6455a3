package app.presenter

/**
 * A view part that shows a model of type [MODEL] and hands its clicks to a listener of type [LISTENER].
 */
interface StagePresenter<MODEL, LISTENER> {
    /** A part without clicks (LISTENER Void) keeps this default, which ignores the listener. */
    fun setActionListener(actionListener: LISTENER) {}

    fun bind(data: MODEL)
}
