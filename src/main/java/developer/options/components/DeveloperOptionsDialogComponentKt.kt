/*
 * Builds a developer-options dialog whose content is a themed card holding a column: a header from
 * showHeader, a lazy list of selectable option rows, and a single Cancel action. A row click
 * reports that option's position through onOptionsClicked, while Cancel and the dialog's own
 * dismissal both go to onDismissRequest. Both functions follow the same pattern. They fold changed
 * and changedSecondary into a dirty mask and run the body unless the mask matches the
 * all-unchanged pattern and i() returns true. They then register a lambda that calls the function
 * again with the same arguments.
 */
package developer.options.components

import E1.a_2
import J.y_2
import L.L_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.c_2
import androidx.compose.ui.d_2
import app.ui.dialog2.DialogActionsComponents
import dividers.DividersSeparatorComponentKt
import eu.ralravik.multiplatform.components.developer.options.DeveloperOptionsDialogComponentModel
import eu.ralravik.multiplatform.components.dialog.DialogActionComponentModel
import eu.ralravik.multiplatform.components.dialog.DialogActionsComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import l0.L0_2
import l0.k_2
import app.listrow.ListRowSelectComponent
import o0.g1_2
import o0.m_2
import o0.n2_2
import o0.w_2
import rowaction.RowAction
import divider.DividerStyle
import ui.theme.LsTheme

/**
 * changed holds two bits per parameter: model 0x6, onDismissRequest 0x30, onOptionsClicked 0x180,
 * modifier 0xc00. Each set bit of changedSecondary (0x1, 0x2, 0x4, 0x8 in that order) forces that
 * parameter's slot to all ones.
 */
public fun showDialog(model: DeveloperOptionsDialogComponentModel, onDismissRequest: () -> Unit, onOptionsClicked: (Int) -> Unit, modifier: d_2?, composer: m_2, changed: Int, changedSecondary: Int) {
    var modifier = modifier

    // The key -1704470794 is the same one passed to w_2.U below and identifies this function's
    // group.
    val startRestartGroup: m_2 = composer.h(-1704470794)

    var dirty: Int = changed

    // A slot already filled by the caller is kept as is. Otherwise it gets 0x4 when U(model)
    // returns true and 0x2 when it returns false, and the other three slots follow the same scheme
    // with their own bits.
    if ((changedSecondary and 0x1) != 0) {
        dirty = dirty or 0x6
    } else if ((changed and 0x6) == 0) {
        dirty = dirty or (if (startRestartGroup.U(model)) 0x4 else 0x2)
    }
    if ((changedSecondary and 0x2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startRestartGroup.E(onDismissRequest)) 0x20 else 0x10)
    }
    if ((changedSecondary and 0x4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (startRestartGroup.E(onOptionsClicked)) 0x100 else 0x80)
    }
    if ((changedSecondary and 0x8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (startRestartGroup.U(modifier)) 0x800 else 0x400)
    }

    // 0x493 keeps bit 0x1 plus the low bit of each slot. If every U/E call returned false, dirty
    // is 0x2|0x10|0x80|0x400 = 0x492 and the body is skipped when i() is also true. A single true
    // result, for example 0x4 for model, gives 0x490 and the body runs.
    if ((dirty and 0x493) != 0x492 || !startRestartGroup.i()) {
        // Only the modifier bit of changedSecondary replaces the argument. Otherwise the caller's
        // modifier, even null, is used.
        if ((changedSecondary and 0x8) != 0) {
            modifier = d_2.a_8
        }

        // Each w_2.U trace call runs only when w_2.L() is true and is matched by a w_2.T call at
        // the end of the same block.
        if (w_2.L()) {
            w_2.U(-1704470794, dirty, -1, "eu.ralravik.developer.options.components.DeveloperOptionsDialogComponent (DeveloperOptionsDialogComponent.kt:33)")
        }

        a_2.a(onDismissRequest, null, w0.h_2.e(-19636993, true, { composer: m_2, changed: Int ->
            if ((changed and 0x3) == 2 && composer.i()) {
                composer.M()
            } else {
                if (w_2.L()) {
                    w_2.U(-19636993, changed, -1, "eu.ralravik.developer.options.components.DeveloperOptionsDialogComponent.<anonymous> (DeveloperOptionsDialogComponent.kt:35)")
                }
                val fillModifier: d_2 = g_2.h(modifier, 0f, 1, null)
                val cardDefaults = k_2.a
                val contentColor = LsTheme.getColors(composer, LsTheme.stable).content.primary
                // The card uses the theme's surface background with primary content color, read
                // through the same stable theme accessor as the header's typography.
                val cardColors = cardDefaults.b(LsTheme.getColors(composer, LsTheme.stable).background.surface, contentColor, 0L, 0L, composer, k_2.b shl 12, 12)
                l0.m_2.a(fillModifier, R.h_2.c(z1.h_2.k(8f)), cardColors, null, null, w0.h_2.e(298948429, true, { _: J.B_2, composer: m_2, changed: Int ->
                    if ((changed and 0x11) == 16 && composer.i()) {
                        composer.M()
                    } else {
                        if (w_2.L()) {
                            w_2.U(298948429, changed, -1, "eu.ralravik.developer.options.components.DeveloperOptionsDialogComponent.<anonymous>.<anonymous> (DeveloperOptionsDialogComponent.kt:43)")
                        }
                        // Column node holding the header, the option list and the actions
                        val columnModifier = d_2.a_8
                        val measurePolicy = y_2.a(J.h_2.a.k(), B0.e_2.a.k(), composer, 0)
                        val compositeKeyHash = o0.h_2.b(composer, 0).hashCode()
                        val localMap = composer.r()
                        val materializedModifier = c_2.e(composer, columnModifier)
                        val nodeFactory = b1.g_2.q
                        val constructor = nodeFactory.a()

                        if (composer.j() == null) {
                            o0.h_2.d()
                        }

                        // The sequence J(), the f() branch, the four n2_2.e/hash updates and the
                        // closing composer.v() after the actions row must stay in this order.
                        // showHeader repeats it exactly.
                        composer.J()
                        if (composer.f()) {
                            composer.L(constructor)
                        } else {
                            composer.s()
                        }

                        val updater: m_2 = n2_2.b(composer)
                        n2_2.e(updater, measurePolicy, nodeFactory.c())
                        n2_2.e(updater, localMap, nodeFactory.e())
                        val setCompositeKeyHash = nodeFactory.b()

                        // The composite key hash is written only when updater.f() is true or the
                        // stored C() value differs, so an unchanged hash is not rewritten.
                        if (updater.f() || updater.C() != compositeKeyHash) {
                            updater.t(compositeKeyHash)
                            updater.m(compositeKeyHash, setCompositeKeyHash)
                        }

                        n2_2.e(updater, materializedModifier, nodeFactory.d())

                        // Passing a null modifier with changedSecondary 2 sets showHeader's
                        // modifier bit, so showHeader substitutes d_2.a_8 itself. Passing changed
                        // 0 makes it evaluate U(title).
                        showHeader(model.title, null, composer, 0, 2)

                        composer.V(-1633490746)
                        // Boolean `or` does not short-circuit, so U is called for both model and
                        // onOptionsClicked on every pass.
                        val listInvalid = composer.U(model) or composer.U(onOptionsClicked)
                        var listContent = composer.C()
                        // The list lambda is rebuilt only when an input reports a change or C()
                        // returns the m_2.a.a() sentinel. Otherwise the stored lambda from t() is
                        // reused.
                        if (listInvalid || listContent == m_2.a.a()) {
                            listContent = { lazyListScope: L_2 ->
                                val list = model.options
                                val contentType: (ListRowSelectComponentModel) -> Any? = { null }
                                lazyListScope.h(list.size, null, { index: Int -> contentType(list[index]) }, w0.h_2.c(802480018, true, { itemScope: L.e_2, index: Int, composer: m_2, changed: Int ->
                                    var dirty: Int = changed
                                    if ((changed and 0x6) == 0) {
                                        dirty = dirty or (if (composer.U(itemScope)) 0x4 else 0x2)
                                    }
                                    if ((changed and 0x30) == 0) {
                                        dirty = dirty or (if (composer.d(index)) 0x20 else 0x10)
                                    }
                                    // 146 is 0x92, the pattern in which neither itemScope nor
                                    // index reported a change. Only then can the row body be
                                    // skipped.
                                    if (composer.o((dirty and 0x93) != 146, dirty and 0x1)) {
                                        if (w_2.L()) {
                                            w_2.U(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                                        }
                                        val item = list[index]
                                        composer.V(-1515544262)
                                        composer.V(-1746271574)
                                        // The click handler is cached per row and rebuilt when the
                                        // callback, the model or that row's item changes.
                                        val clickInvalid = composer.U(onOptionsClicked) or composer.U(model) or composer.U(item)
                                        var onClick = composer.C()
                                        if (clickInvalid || onClick == m_2.a.a()) {
                                            // indexOf returns the first equal element, so
                                            // duplicate options report the first copy's index.
                                            // With options [a, b, a], tapping the third row sends
                                            // 0. The RowAction argument is ignored.
                                            onClick = { _: RowAction -> onOptionsClicked(model.options.indexOf(item)) }
                                            composer.t(onClick)
                                        }
                                        composer.P()
                                        // The cast restores the function type of the value taken
                                        // from the composer's cache.
                                        ListRowSelectComponent.ListRowSelect(item, onClick as (RowAction) -> Unit, null, true, composer, 3072, 4)
                                        composer.P()
                                        if (w_2.L()) {
                                            w_2.T()
                                        }
                                    } else {
                                        composer.M()
                                    }
                                    kotlin.Unit
                                }))
                                kotlin.Unit
                            }
                            composer.t(listContent)
                        }
                        composer.P()
                        // 511 is 0x1FF, nine set bits matching the nine placeholder arguments
                        // before listContent.
                        L.d_2.c(null, null, null, false, null, null, null, false, null, listContent as (L_2) -> Unit, composer, 0, 511)

                        // The dialog always shows exactly one horizontal action, Cancel. Any
                        // action type it reports is routed to onDismissRequest.
                        val actionsModel = DialogActionsComponentModel(
                            listOf(DialogActionComponentModel("Cancel", type = DialogActionComponentModel.Type.Cancel)),
                            DialogActionsComponentModel.Orientation.HORIZONTAL
                        )
                        composer.V(5004770)
                        val actionInvalid = composer.U(onDismissRequest)
                        var onActionClick = composer.C()
                        // This handler depends only on onDismissRequest, so model changes never
                        // rebuild it.
                        if (actionInvalid || onActionClick == m_2.a.a()) {
                            onActionClick = { _: DialogActionComponentModel.Type -> onDismissRequest() }
                            composer.t(onActionClick)
                        }
                        composer.P()
                        DialogActionsComponents.DialogActionsComponent(actionsModel, onActionClick as (DialogActionComponentModel.Type) -> Unit, null, composer, 0, 4)
                        composer.v()
                        if (w_2.L()) {
                            w_2.T()
                        }
                    }
                    kotlin.Unit
                }, composer, 0x36), composer, 0x30000, 24)
                if (w_2.L()) {
                    w_2.T()
                }
            }
            kotlin.Unit
        }, startRestartGroup, 0x36), startRestartGroup, ((dirty shr 3) and 0xe) or 0x180, 0x2)
        if (w_2.L()) {
            w_2.T()
        }
    } else {
        // This is the skip path taken when no input changed, so the dialog content is left as it
        // was.
        startRestartGroup.M()
    }

    // Re-runs this function with the original flags when its scope is invalidated
    val endRestartGroup = startRestartGroup.k()
    // When k() returns null, no re-run lambda is registered.
    if (endRestartGroup != null) {
        endRestartGroup.a { composer: m_2, _: Int ->
            showDialog(model, onDismissRequest, onOptionsClicked, modifier, composer, g1_2.a(changed or 0x1), changedSecondary)
            kotlin.Unit
        }
    }
}

/**
 * Slots are title 0x6 and modifier 0x30. changedSecondary bit 0x1 covers title and 0x2 covers
 * modifier, and only the modifier bit substitutes a default.
 */
public fun showHeader(title: String?, modifier: d_2?, composer: m_2, changed: Int, changedSecondary: Int) {
    var modifier = modifier

    val startRestartGroup: m_2 = composer.h(-1935313566)

    var dirty: Int = changed

    if ((changedSecondary and 0x1) != 0) {
        dirty = dirty or 0x6
    } else if ((changed and 0x6) == 0) {
        dirty = dirty or (if (startRestartGroup.U(title)) 0x4 else 0x2)
    }
    if ((changedSecondary and 0x2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startRestartGroup.U(modifier)) 0x20 else 0x10)
    }

    // If U returned false for both title (0x2) and modifier (0x10), dirty is 0x12 and the header
    // is skipped when i() is true. A changed title gives 0x14, and the header is rebuilt.
    if ((dirty and 0x13) != 0x12 || !startRestartGroup.i()) {
        if ((changedSecondary and 0x2) != 0) {
            modifier = d_2.a_8
        }

        if (w_2.L()) {
            w_2.U(-1935313566, dirty, -1, "eu.ralravik.developer.options.components.DeveloperOptionsDialogHeader (DeveloperOptionsDialogComponent.kt:75)")
        }

        val wrapModifier = g_2.z(modifier, null, false, 0x3, null)
        val measurePolicy = y_2.a(J.h_2.a.h(), B0.e_2.a.k(), startRestartGroup, 0x6)
        val compositeKeyHash = o0.h_2.b(startRestartGroup, 0).hashCode()
        val localMap = startRestartGroup.r()
        val materializedModifier = c_2.e(startRestartGroup, wrapModifier)
        val nodeFactory = b1.g_2.q
        val constructor = nodeFactory.a()

        if (startRestartGroup.j() == null) {
            o0.h_2.d()
        }

        startRestartGroup.J()
        if (startRestartGroup.f()) {
            startRestartGroup.L(constructor)
        } else {
            startRestartGroup.s()
        }

        val updater: m_2 = n2_2.b(startRestartGroup)
        n2_2.e(updater, measurePolicy, nodeFactory.c())
        n2_2.e(updater, localMap, nodeFactory.e())
        val setCompositeKeyHash = nodeFactory.b()

        if (updater.f() || updater.C() != compositeKeyHash) {
            updater.t(compositeKeyHash)
            updater.m(compositeKeyHash, setCompositeKeyHash)
        }

        n2_2.e(updater, materializedModifier, nodeFactory.d())

        val titleStyle = LsTheme.getTypography(startRestartGroup, LsTheme.stable).heading.medium
        val paddingModifier = f_2.n(d_2.a_8, z1.h_2.k(16f))
        // (dirty and 0xe) forwards the title's slot unchanged, and 0x30 fixes the padding
        // modifier's slot. 65532 is 0xFFFC, one bit for each of the fourteen placeholder arguments
        // between paddingModifier and titleStyle.
        L0_2.b(title, paddingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, (dirty and 0xe) or 0x30, 0, 65532)
        // A separator with no padding sits directly under the padded title and closes the header
        // column.
        DividersSeparatorComponentKt.DividersSeparatorComponent(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING), null, startRestartGroup, 6, 2)
        startRestartGroup.v()
        if (w_2.L()) {
            w_2.T()
        }
    } else {
        // This is the skip path taken when neither title nor modifier changed.
        startRestartGroup.M()
    }

    // Re-runs this function with the original flags when its scope is invalidated
    val endRestartGroup = startRestartGroup.k()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer: m_2, _: Int ->
            showHeader(title, modifier, composer, g1_2.a(changed or 0x1), changedSecondary)
            kotlin.Unit
        }
    }
}
