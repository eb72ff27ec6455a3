/*
 * Base activity that applies one pair of ids as its pending transition after creation and another
 * pair after it finishes. It also gives FragmentDialogHelper an extension that shows any dialog
 * fragment through this activity's fragment manager under one fixed tag.
 */
package eu.ralravik.RalraVik_cz

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.feature.StyleAttrIds
import app.fragment.FragmentDialogHelper
import app.list.ListDialogFactory

abstract class BaseDialogActivity: InjectingBaseActivity() {

    lateinit var listViewDialogFragmentFactory: ListDialogFactory
    lateinit var dialogManager1: FragmentDialogHelper
    fun FragmentDialogHelper.showListViewDialog(dialogFragment: DialogFragment) {
        showDialog(supportFragmentManager, dialogFragment, LIST_VIEW_DIALOG_TAG)
    }

    override fun finish() {
        super.finish()
        // This runs right after super.finish(), so the pair replaces the default exit transition
        // for this finish.
        overridePendingTransition(
                StyleAttrIds.attrIdThird,
                StyleAttrIds.attrIdFourth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(StyleAttrIds.attrIdFirst, StyleAttrIds.attrIdSecond)
    }
    companion object {
        private const val LIST_VIEW_DIALOG_TAG = "list_view_dialog_tag"
    }
}
