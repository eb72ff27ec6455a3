package app.di.resolvers

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Converts the feed's decimal prices: "eu" keeps them decimal, "uk" writes the fractional
 * price (reduced profit over stake), "us" the moneyline. A value that is no number (an empty
 * value, the "-" of a missing price) and any other format pass through unchanged.
 */
class DefaultOddsFormatter : OddsFormatter {

    override fun format(oddsFormat: String, value: String): String {
        val decimal = value.trim().toBigDecimalOrNull() ?: return value.trim()
        return when (oddsFormat.lowercase(Locale.US)) {
            FORMAT_DECIMAL -> decimal.setScale(2, RoundingMode.HALF_UP).toPlainString()
            FORMAT_FRACTIONAL -> fractional(decimal)
            FORMAT_MONEYLINE -> moneyline(decimal)
            else -> value.trim()
        }
    }

    override fun isHoverable(isActive: Boolean, value: String): Boolean =
        isActive && value.isNotEmpty() && value != NO_ODDS

    override fun resolveStyle(isActive: Boolean, value: String): Boolean = isHoverable(isActive, value)

    private fun fractional(decimal: BigDecimal): String {
        if (decimal <= BigDecimal.ONE) return NO_ODDS
        // Profit per stake in hundredths, reduced: 2.50 -> 150/100 -> 3/2.
        val numerator = decimal.subtract(BigDecimal.ONE).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toBigInteger()
        val denominator = BigDecimal(100).toBigInteger()
        val gcd = numerator.gcd(denominator)
        return "${numerator / gcd}/${denominator / gcd}"
    }

    private fun moneyline(decimal: BigDecimal): String {
        if (decimal <= BigDecimal.ONE) return NO_ODDS
        val profit = decimal.subtract(BigDecimal.ONE)
        // An underdog (decimal 2.00 and above) shows the win on a stake of 100, a favourite the
        // stake needed to win 100.
        return if (decimal >= BigDecimal(2)) {
            "+" + profit.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString()
        } else {
            "-" + BigDecimal(100).divide(profit, 0, RoundingMode.HALF_UP).toPlainString()
        }
    }

    private companion object {
        const val FORMAT_DECIMAL = "eu"
        const val FORMAT_FRACTIONAL = "uk"
        const val FORMAT_MONEYLINE = "us"
        const val NO_ODDS = "-"
    }
}
