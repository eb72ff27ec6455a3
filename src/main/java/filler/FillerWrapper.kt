package filler

/**
 * MyFsDelegateFactory names the row filler adapter FillerWrapper; one class serves both names.
 */
typealias FillerWrapper = ItemFiller
