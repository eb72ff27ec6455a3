package app.matchreport.ui

import app.report.Report
import app.tab.ViewEvents
import components.ComponentList
import viewstate.ViewStateFactory

/**
 * Builds a ComponentList from a Report and the current ViewEvents.Empty.
 */
interface MatchReportStateFactory : ViewStateFactory<Report, ViewEvents.Empty, ComponentList>
