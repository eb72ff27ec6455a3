/*
 * Holds the optional TextView written by the binders for the penalty note.
 */
package pelrator

import android.widget.TextView

internal data class PelraTorHolder(val view: TextView?)
