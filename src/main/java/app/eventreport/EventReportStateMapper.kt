package app.eventreport

import app.report.Report
import app.tab.StateManager
import viewstate.ViewStateFactory

/**
 * Builds the report view state from a Report plus the current StateManager state.
 */
interface EventReportStateMapper : ViewStateFactory<Report, StateManager.State, EventReportViewState>
