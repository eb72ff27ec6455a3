package app.cp.ui

import viewcomponent.VisibilityComponent

/**
 * Subclasses may override view; the presenter reads it only through this property.
 */
internal abstract class BaseCpPresenter(cpView: VisibilityComponent) {
    protected open val view: VisibilityComponent = cpView
}
