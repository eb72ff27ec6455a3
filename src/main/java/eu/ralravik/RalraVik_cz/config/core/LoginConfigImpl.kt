package eu.ralravik.RalraVik_cz.config.core

import app.config.LoginConfig
import eu.ralravik.RalraVik_cz.R

/**
 * The sign-in providers' client ids, from the config resources.
 */
internal class LoginConfigImpl(factory: ConfigFactory) : LoginConfig {

    override val facebookClientId: String = factory.getStringResource(R.string.login_facebook_client_id)

    override val serverClientId: String = factory.getStringResource(R.string.login_server_client_id)
}
