/*
 * MeasureScope that composes content for a slot id and returns a List.
 */
package ui.layout;

import androidx.compose.ui.layout.MeasureScope;
import java.util.List;
import kotlin.jvm.functions.Function2;

public interface SubcomposeLayoutScope extends MeasureScope {
    List subcompose(Object slotId, Function2 content);
}
