/*
 * Shows an image chosen by name. Names of category icons and country flags resolve to bundled
 * resources, any other name is loaded remotely from the configured image base URL, and a null name
 * clears the view. Each public setter may first adjust padding and outline clipping, then calls
 * setImageName, which tries the icon, then the flag, then the remote load.
 */
package eu.ralravik.RalraVik_cz.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.config.AppConfigHolder
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent
import eu.ralravik.multiplatform.repository.model.image.Image
import app.resources.impl.CountryFlagResolver
import icons.Icon
import imageutils.ViewUtils
import app.ui.util.DensityUtil
import viewutils.loadImage

open class ImageLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Read once at construction and stays null while the view renders in the layout editor.
     */
    private var imageBaseUrl: String? = null

    init {
        if (!isInEditMode) {
            imageBaseUrl =
                ConfigComponent.INSTANCE.coreConfig.webConfig.imageDataUrl
        }
    }

    /**
     * Sets a top padding of 2 dp or 3 dp with the other sides at zero, and turns outline clipping
     * on.
     */
    private fun setPaddingForStretchedImage(smallerPaddingForStretchedImage: Boolean) {
        setPadding(
            0,
            if (smallerPaddingForStretchedImage) DensityUtil.dpToPx(2) else DensityUtil.dpToPx(3),
            0,
            0
        )
        clipToOutline = true
    }

    fun clearImage() {
        ViewUtils.reset(this)
        setImageDrawable(null)
    }

    /**
     * A null URL is ignored, so the previous image stays shown.
     */
    fun loadFromUrl(
        imageUrl: String?,
        @DrawableRes placeholderDrawableRes: Int? = null,
        hwAcceleration: Boolean = true
    ) {
        if (imageUrl != null)
            loadImage(
                imageUrl,
                placeholderDrawableRes,
                hwAcceleration
            )
    }

    /**
     * Only names that split on hyphens into exactly two parts with flag first qualify, such as
     * flag-cz, which asks the resolver for cz; flag-cz-x has three parts and fails. A resolver
     * result of 0 means no flag, so false lets the caller fall through.
     */
    private fun loadFlagResource(imageName: String): Boolean {
        val nameParts =
            imageName.split("-".toRegex())
                .toTypedArray()
        if (nameParts.size == 2 && "flag" == nameParts[0]) {
            val flagResourceId =
                CountryFlagResolver.getFlagResourceId(nameParts[1])
            if (flagResourceId != 0) {
                ViewUtils.reset(this)
                setImageResource(flagResourceId)
                return true
            }
        }
        return false
    }

    /**
     * Only women, men and team map to icons; any other name returns false and leaves the view
     * untouched.
     */
    private fun loadCategoryIcon(imageName: String): Boolean {
        val icon: Icon? = when (imageName) {
            "women" -> AppConfigHolder.shared.womenIcon()
            "men" -> AppConfigHolder.shared.menIcon()
            "team" -> AppConfigHolder.shared.teamIcon()
            else -> null
        }

        return when (icon) {
            null -> false
            else -> {
                ViewUtils.reset(this)
                setImageResource(icon.resourceId())
                true
            }
        }

    }

    /**
     * Padding changes only when stretchImage is true; otherwise the existing padding and clipping
     * stay as they are.
     */
    fun setImageStretched(
        imageName: String?,
        stretchImage: Boolean,
        smallerPaddingForStretchedImage: Boolean
    ) {
        if (stretchImage) setPaddingForStretchedImage(
            smallerPaddingForStretchedImage
        )
        setImageName(imageName)
    }

    /**
     * Unlike setImageStretched, the unstretched case sets uniform padding in dp, for example 4
     * becomes dpToPx(4) on every side, and turns outline clipping off.
     */
    fun setImageWithPadding(
        imageName: String?,
        stretchImage: Boolean,
        smallerPaddingForStretchedImage: Boolean,
        paddingIfNotStretched: Int
    ) {
        if (stretchImage) setPaddingForStretchedImage(
            smallerPaddingForStretchedImage
        ) else {
            val padding: Int = DensityUtil.dpToPx(paddingIfNotStretched)
            setPadding(padding, padding, padding, padding)
            clipToOutline = false
        }
        setImageName(imageName)
    }

    fun setImage(image: eu.ralravik.multiplatform.repository.model.image.Image) {
        setImageName(image.path ?: image.placeholder.value)
    }

    fun setImageName(imageName: String?) {
        if (imageName == null) {
            clearImage()
            return
        } else if (loadCategoryIcon(imageName) || loadFlagResource(imageName)) {
            return
        }

        // The bare name, not the full URL, is passed as the cache key.
        loadImage(
            imageBaseUrl + imageName,
            cacheKey = imageName
        )
    }
}
