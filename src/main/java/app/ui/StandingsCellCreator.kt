package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import app.feature.R
import app.feature.RowViewHelper

/**
 * Will manage standings cells and rows creation.
 * @property layoutInflater layout inflater.
 * @property indexOffset The offset added to every row index
 * before it is passed to the [viewCreator].
 * @property viewCreator The view creator methods of which will be called
 * during creation of table views.
 */
class StandingsCellCreator(
    private val layoutInflater: LayoutInflater,
    private val indexOffset: Int,
    private val viewCreator: RowViewHelper
) {

    /**
     * Inflates a row for the offset [index] and puts [text] into its text cell.
     */
    fun createTextRow(parent: ViewGroup, text: String, index: Int): View {
        // The row helper receives the offset index, e.g. index 2 with offset 1 yields 3, so rows
        // created by different creators can be told apart.
        val root = viewCreator.inflateRow(
            offsetIndex(index),
            parent,
            layoutInflater)

        // The inflated row layout must contain this text cell, otherwise this call fails on null.
        root.findViewById<AppCompatTextView>(R.id.event_standing_row_text_cell)
            .text = text

        return root
    }

    /**
     * Inflates a group and hands it to the [viewCreator] together with the offset [index].
     */
    fun createGroup(parent: ViewGroup, index: Int): ViewGroup {
        // The group gets the same offset as rows so the row helper sees a single consistent index
        // sequence.
        val group = layoutInflater.inflate(R.layout.standings_group, parent, false) as ViewGroup
        viewCreator.bindRow(group, offsetIndex(index))
        return group
    }

    /**
     * Returns the [index] offset by the [indexOffset].
     */
    fun offsetIndex(index: Int) = index + indexOffset

    /**
     * Finds the rows container inside the [parent] view-group
     * (can be the [parent] itself).
     */
    fun findContainer(parent: ViewGroup): ViewGroup {
        // findViewById also checks the parent itself, so a parent carrying this id is returned
        // directly.
        return parent.findViewById(R.id.event_standing_rows_container_id)
    }

    /**
     * Empty companion, giving a target for extension functions.
     */
    companion object
}
