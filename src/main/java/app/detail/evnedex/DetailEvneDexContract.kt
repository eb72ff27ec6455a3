/*
 * Joins a ViewStateFactory from model and state to view state with KoinComponent, so implementers
 * can use Koin injection.
 */
package app.detail.evnedex

import app.scoring.DetailContract
import org.koin.core.component.KoinComponent
import viewstate.ViewStateFactory

interface DetailEvneDexContract :
    ViewStateFactory<DetailEvneDexModel, DetailContract.State, DetailEvneDexViewState>, KoinComponent
