/*
 * Fills one head-to-head draw row in a match detail layout. A DrawMatchHeaderModel is built from a
 * standings tab config, bind casts the untyped holder and model and passes them to bindView, and
 * bindView sets names, summed results, winner font styles and the separator. It also hides the
 * unused images and dividers and loads both logos through a new CpLogoPresenter per image.
 */
package app.oblato

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import app.binding.api.ViewBinder
import app.cp.ui.CpLogoPresenter
import app.cp.ui.Payload
import eu.ralravik.multiplatform.repository.model.image.Image
import app.news.ImageType
import app.participant.StandingsData
import app.resources.impl.ResourceMapper
import app.resources3.ColorIds
import app.ui.binding.MatchDetailBinding
import app.ui.countryflag.PaddedLogoCallbacks
import app.viewwrap.ImageViewWrapper

class DrawMatchHeaderDelegate(private val cpImageLogoCallbacks: PaddedLogoCallbacks = PaddedLogoCallbacks()) : ViewBinder<Any, Any> {

    data class DrawMatchHeaderModel(
        val isHomeWinner: Boolean,
        val isAwayWinner: Boolean,
        val homeResults: List<String>,
        val awayResults: List<String>,
        val homeName: String,
        val awayName: String,
        val homeImage: Image,
        val awayImage: Image
    ) {
        /**
         * Header is the home side and footer the away side; a side counts as winner when it equals
         * extra, and null columns or sortKeys become empty result lists.
         */
        constructor(roundItem: StandingsData.TabConfig) : this(
            isHomeWinner = roundItem.header == roundItem.extra,
            isAwayWinner = roundItem.footer == roundItem.extra,
            homeResults = roundItem.columns?.toList() ?: emptyList(),
            awayResults = roundItem.sortKeys?.toList() ?: emptyList(),
            homeName = roundItem.header.name,
            awayName = roundItem.footer.name,
            homeImage = Image(roundItem.header.label, Image.ImageSize.LOGO_MOBILE),
            awayImage = Image(roundItem.footer.label, Image.ImageSize.LOGO_MOBILE)
        )
    }

    /**
     * Throws ClassCastException unless holder is a MatchDetailBinding and model a
     * DrawMatchHeaderModel.
     */
    override fun bind(context: Context, holder: Any, model: Any) {
        bindView(
            context = context,
            holder = holder as MatchDetailBinding,
            model = model as DrawMatchHeaderModel
        )
    }

    /**
     * Each call builds a fresh payload and presenter that share the delegate's logo callbacks and
     * request the URL from getImageUrl.
     */
    fun loadLogo(image: Image, imageView: ImageView) {
        val payload = Payload()
        payload.setImageType(ImageType.DEFAULT)
        CpLogoPresenter(
            cpView = ImageViewWrapper(imageView, ResourceMapper.getInstance()),
            cpImageLogoCallbacks = cpImageLogoCallbacks,
        ).selectTab(getImageUrl(image), payload)
    }

    fun bindView(context: Context, holder: MatchDetailBinding, model: DrawMatchHeaderModel) {
        holder.root.setBackgroundResource(ColorIds.rowBackground)
        // Home results fill fourthTextView and away results fill firstTextView, so ["2","1"] shows
        // "3" and ["1","x"] shows null.
        holder.fourthTextView.text = model.homeResults.sumResults()
        holder.firstTextView.text = model.awayResults.sumResults()
        with(holder.secondLabel) {
            text = model.homeName
            setTypeface(Typeface.create(typeface, model.isHomeWinner.toFontStyle()))
        }
        with(holder.firstLabel) {
            text = model.awayName
            // The base typeface is read from secondLabel after the block above restyled it.
            setTypeface(Typeface.create(holder.secondLabel.typeface, model.isAwayWinner.toFontStyle()), model.isAwayWinner.toFontStyle())
        }

        holder.secondTextView.text = "-"
        holder.fourthImage.visibility = View.GONE
        holder.fourthDivider.visibility = View.GONE
        holder.secondImage.visibility = View.GONE
        holder.secondDivider.visibility = View.GONE
        // Home logo goes to thirdImage, away logo to firstImage.
        loadLogo(model.homeImage, holder.thirdImage)
        loadLogo(model.awayImage, holder.firstImage)
    }

    fun getImageUrl(image: Image): String {
        // A null or empty path falls back to the placeholder's value.
        return if (image.path.isNullOrEmpty().not()) image.path!! else image.placeholder.value
    }

    // Sums numeric results; returns null if any entry is not a number
    fun List<String>.sumResults(): String? = when (this.size) {
        // An empty list gives "" and a single entry is returned unparsed, even if it is not a
        // number.
        0 -> ""
        1 -> this[0]
        else -> {
            // The return inside the inline map leaves sumResults itself, so the first non-numeric
            // entry makes the whole result null.
            this.map { it.toIntOrNull() ?: return null }.sum().toString()
        }
    }
}
