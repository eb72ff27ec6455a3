package ixrera

import app.recommendation.model.ParticipantRecommendationsModel
import app.search.UserSelection
import viewstate.ViewStateFactory
import ixrera.IxreRaViewModel.ViewState

/**
 * State mapper from model into view state signature
 */
internal interface FavouritesStateProvider :
    ViewStateFactory<
            Pair<ParticipantRecommendationsModel, UserSelection>,
            State,
            ViewState
            >
