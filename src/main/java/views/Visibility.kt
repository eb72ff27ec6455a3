package views

/** The view adapters' visibility, the one enum `app.view.Visibility` under the package the adapter interfaces use. */
typealias Visibility = app.view.Visibility
