package app.tabs7

/**
 * Pairs the tab shown on the empty screen with the find-option flag.
 */
data class MyFsEmptyScreenModel(val tab: TabType, val findOption: Boolean)

/**
 * The name the empty-screen row binders use for [MyFsEmptyScreenModel].
 */
typealias EmptyScreenModel = MyFsEmptyScreenModel
