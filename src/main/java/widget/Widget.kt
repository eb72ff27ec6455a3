package widget

import app.state3.ActionHandler
import eps.playerstats.EventModel

/**
 * The player card widget: takes the user's actions and streams view states of the card's model.
 * It keeps no state of its own for the screen, so the view states carry Unit as their state.
 */
interface Widget<ACTION> : ActionHandler<ACTION, Unit, EventModel>
