/*
 * Builds the team name text for a row whose position changed: the name, an arrow image and a
 * signed, colored, bold number, all assembled as spans.
 */
package app.feed6

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.ui.SpanFactory
import app.ui.SpannableBuilder
import standings2.StandingTeam

/**
 * Formats team name so as it should reflect the position change.
 */
class TeamNameFormatter(
    private val spannedTextBuilderFactory: SpannableBuilder.Factory = SpannableBuilder.Factory(),
    private val spanFactory: SpanFactory = SpanFactory(),
) {
    /**
     * Holds colors and arrows for a drop (the los fields) and for a rise (the win fields), plus
     * the pixel size of the change number.
     */
    data class Styling(
        @ColorInt val losTeamColor: Int,
        @ColorInt val winTeamColor: Int,
        @DrawableRes val losTeamDrawable: Int,
        @DrawableRes val winTeamDrawable: Int,
        val positionChangeFontSize: Int,
    )

    fun formatTeamName(
        model: StandingTeam,
        styling: Styling,
        context: Context,
    ): SpannableStringBuilder {
        val color: Int
        val arrow: Int
        /**
         * Only a negative change uses the losing style; zero falls to the winning style.
         */
        if (model.positionChange < 0) {
            color = styling.losTeamColor
            arrow = styling.losTeamDrawable
        } else {
            color = styling.winTeamColor
            arrow = styling.winTeamDrawable
        }
        /**
         * Produces a leading space and then the signed value: 3 gives " +3", and -2 gives " -2"
         * because the minus comes from the number itself.
         */
        val change =
            StringBuilder()
                .append(" ")
                .append(if (model.positionChange > 0) "+" else "")
                .append(model.positionChange)
                .toString()
        /**
         * The ellipsis span sits on the name segment only, and the arrow image is carried by a
         * single space.
         */
        return spannedTextBuilderFactory
            .create()
            .append("${model.name}  ", spanFactory.getEllipsisEndSpan())
            .append(" ", spanFactory.createImageSpan(context, arrow))
            .append(
                change,
                spanFactory.createForegroundColorSpan(color),
                spanFactory.createAbsoluteSizeSpan(styling.positionChangeFontSize),
                spanFactory.createStyleSpan(Typeface.BOLD),
            ).build()
    }
}
