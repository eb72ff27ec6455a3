/*
 * Fixes the view-state factory types to header model, header state and header view state.
 */
package app.selvanor

import league.detail.SelvaNorHeaderModel
import viewstate.ViewStateFactory

interface HeaderReducer: ViewStateFactory<SelvaNorHeaderModel, HeaderState, HeaderViewState>
