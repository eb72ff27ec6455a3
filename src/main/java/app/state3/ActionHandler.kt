package app.state3

import kotlinx.coroutines.flow.Flow

/**
 * A widget: takes the user's actions and streams its view states, each one carrying the widget's
 * state and the model mapped for the view.
 */
interface ActionHandler<ACTION, STATE, MODEL : Any> {

    suspend fun dispatch(action: ACTION)

    fun stream(): Flow<ViewState<STATE, MODEL>>
}
