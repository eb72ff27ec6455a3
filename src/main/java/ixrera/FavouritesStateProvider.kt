package ixrera

import app.recommendation.model.ParticipantRecommendationsModel
import app.search.UserSelection
import viewstate.ViewStateFactory

/**
 * State mapper from model into view state signature
 */
interface FavouritesStateProvider :
    ViewStateFactory<
            Pair<ParticipantRecommendationsModel, UserSelection>,
            State,
            ViewState
            >
