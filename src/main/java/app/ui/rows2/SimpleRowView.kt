/*
 * A row view that only inflates the simple row layout.
 */
package app.ui.rows2

import android.content.Context
import app.feature.ResourceIdsA

public class SimpleRowView(context: Context) : BaseRowView(context, ResourceIdsA.SIMPLE_ROW_LAYOUT)
