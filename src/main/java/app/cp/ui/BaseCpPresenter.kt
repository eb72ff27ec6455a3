/*
 * Stores the component a presenter drives; subclasses may override view.
 */
package app.cp.ui

import viewcomponent.VisibilityComponent

abstract class BaseCpPresenter(cpView: VisibilityComponent) {
    open val view: VisibilityComponent = cpView
}
