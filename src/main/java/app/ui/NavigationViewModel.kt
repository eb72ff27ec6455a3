/*
 * Exposes config, string resolver and navigator as read-only ViewModel properties.
 */
package app.ui

import androidx.lifecycle.ViewModel

import app.config.AppConfig
import app.navigation6.Navigator
import translation.StringResolver

class NavigationViewModel(
    val config: AppConfig,
    val translate: StringResolver,
    val navigator: Navigator
): ViewModel()
