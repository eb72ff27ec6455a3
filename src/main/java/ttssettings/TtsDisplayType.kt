package ttssettings

import app.tts.TtsSetting
import translation.StringResolver
import tree.DialogItem
import tree.PositionHolder
import tree.PositionHolderFactory
import tree.TreeNode

/**
 * The entries of the text-to-speech type dialog: one per [TtsSetting], in declaration order, with
 * its translated label and the choice itself as the entry's data.
 */
object TtsDisplayType {
    fun create(translate: StringResolver): List<DialogItem> =
        TtsSetting.entries.map { TreeNode(translate.getTranslation(it.textId), emptyList(), it) }
}

/**
 * The dialog position of this choice; entries follow declaration order (see [TtsDisplayType]).
 */
fun TtsSetting.toSelectionItems(): PositionHolder = PositionHolderFactory().positionAt(ordinal)
