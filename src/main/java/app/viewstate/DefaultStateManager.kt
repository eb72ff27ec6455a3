package app.viewstate

import app.netstate.DefaultStateRegistry
import app.netstate.NetworkStateManager

/**
 * The state locks of a screen that keeps no manager of its own; one set of network and loading
 * locks shared by all such screens.
 */
object DefaultStateManager : NetworkStateManager by DefaultStateRegistry()
