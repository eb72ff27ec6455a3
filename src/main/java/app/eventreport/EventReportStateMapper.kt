package app.eventreport

import app.report.Report
import app.tab.ViewEvents
import viewstate.ViewStateFactory

/**
 * Builds the report view state from a Report plus the current ViewEvents state.
 */
interface EventReportStateMapper : ViewStateFactory<Report, ViewEvents.Empty, EventReportViewState>
