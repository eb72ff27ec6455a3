package eu.ralravik.RalraVik_cz.appwidget.news

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * The two sizes the news widget is laid out for (SizeMode.Responsive): the narrow layout and the
 * wide one, the same breakpoints the content compares LocalSize against.
 */
val NewsWidgetSmallSize = DpSize(100.dp, 100.dp)

val NewsWidgetLargeSize = DpSize(250.dp, 100.dp)
