/*
 * Binds a transfer model to a row for two participants: home and away names and short-name images,
 * a date line with an optional bold time, and the status.
 */
package app.scores

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.ui.binding.ImageTextGuidelineBinding
import app.binding.api.ViewBinder
import transfer.builders.Transfer

class ScoreTextBinder(
    private val builder: SpannableStringBuilder = SpannableStringBuilder(),
    private val boldStyle: StyleSpan = StyleSpan(Typeface.BOLD)
) : ViewBinder<ImageTextGuidelineBinding, Transfer> {

    override fun bind(context:Context, holder: ImageTextGuidelineBinding, model: Transfer) {
        bindModel(context, holder, model)
    }

    fun bindModel(context: Context, holder: ImageTextGuidelineBinding, model: Transfer) {
        val homeParticipant = model.home
        val awayParticipant = model.away
        holder.textView.text = homeParticipant?.name
        holder.textOne.text = awayParticipant?.name

        holder.imageLoader.setImageName(homeParticipant?.shortName)
        holder.secondImageLoader.setImageName(awayParticipant?.shortName)

        // The builder is shared across binds, so it is filled here and cleared after assignment;
        // without the clear, earlier dates would pile up.
        builder.append(model.date)
        val label = model.time
        if (!label.isNullOrBlank()) {
            // Only the appended part gets the bold span, so a time of 20:00 adds " (20:00)" in
            // bold; a null or blank time leaves just the date.
            builder.append(" (${model.time})", boldStyle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        holder.textThree.text = builder
        holder.textTwo.text = model.status
        builder.clear()
    }
}
