/*
 * Reports an int for an AlignmentLine; parent data defaults to null.
 */
package ui.layout;

import androidx.compose.ui.layout.AlignmentLine;

public interface AlignmentLineOwner {
    default Object getParentData() {
        return null;
    }

    int getAlignmentLine(AlignmentLine alignmentLine);
}
