/*
 * String conversions: HTML to a compact Spanned, a language code to a Locale through
 * LanguageCodes, and text to a Uri.
 */
package app.util5

import android.net.Uri
import android.text.Html
import android.text.Spanned

import app.player5.LanguageCodes

import java.util.Locale

fun String.toSpanned(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)

fun String.toLocale(): Locale? = LanguageCodes.toLocale(this)

fun String.toUri(): Uri = Uri.parse(this)
