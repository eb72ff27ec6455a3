/*
 * Sets an ImageView to the drawable that the resolver's mapValue returns for a given resource id.
 */
package app.participant.view

import android.widget.ImageView
import app.resources.impl.CountryFlagResolver

class CountryFlagFiller(
    private val countryFlagResolverImpl: CountryFlagResolver = CountryFlagResolver,
) {
    fun setFlag(image: ImageView, resourceId: Int) {
        image.setImageResource(countryFlagResolverImpl.mapValue(resourceId))
    }
}
