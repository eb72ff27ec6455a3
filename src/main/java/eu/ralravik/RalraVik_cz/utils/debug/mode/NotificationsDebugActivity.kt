package eu.ralravik.RalraVik_cz.utils.debug.mode

import app.debug.mode.NotificationsDebugActivityBase

/**
 * The notifications debug screen that NotificationsDebugBinder opens from the developer options;
 * its Hilt base injects it.
 */
class NotificationsDebugActivity : NotificationsDebugActivityBase()
