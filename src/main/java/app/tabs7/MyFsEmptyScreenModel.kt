package app.tabs7

/**
 * Pairs the tab shown on the empty screen with the find-option flag.
 */
data class MyFsEmptyScreenModel(val tab: Tab, val findOption: Boolean)
