package app.ui.presenter

/**
 * Part of the event stage header that fills its views from a MODEL. ACTION is the type of the
 * listener the part hands user actions to; Void when it has none.
 */
interface StagePresenter<MODEL, ACTION> {
    fun fill(data: MODEL)
}
