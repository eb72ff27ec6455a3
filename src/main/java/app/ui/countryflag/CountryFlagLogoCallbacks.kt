/*
 * Handles logo image results by ignoring success, reloading from the configured image base on
 * failure, and replacing the image with a mapped local resource when a response code has a
 * mapping.
 */
package app.ui.countryflag

import app.config.AppConfig
import app.cp.ui.Payload
import viewcomponent.ImageBinder as Call
import app.network.callback.ResultHandler
import app.resources.impl.CountryFlagResolver
import app.ui.util.loadImage
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent

class CountryFlagLogoCallbacks(
    private val countryFlagResolverImpl: CountryFlagResolver = CountryFlagResolver,
    private val config: AppConfig = ConfigComponent.INSTANCE
) : ResultHandler {

    override fun onSuccess(call: Call?, payload: Payload?) {}

    /**
     * The url is appended to the base as is, with no separator added, and doubles as the content
     * description.
     */
    override fun onFailure(call: Call?, url: String?) {
        call?.view?.let { view ->
            view.loadImage(config.media().images.imageBaseUrl + url, contentDescription = url)
        }
    }

    /**
     * Returns true only when mapValue gives a nonzero resource id, which is set on the view; 0
     * returns false and leaves the view unchanged.
     */
    override fun shouldRetry(call: Call?, responseCode: Int): Boolean {
        return countryFlagResolverImpl.mapValue(responseCode).takeIf {
            it != 0
        }?.also {
            call?.view?.setImageResource(it)
        } != null
    }
}
