package app.participant

/**
 * NewsListPresenter names the news rows of one load ItemList; one class serves both names.
 */
typealias ItemList = participant.EventDataWrapper
