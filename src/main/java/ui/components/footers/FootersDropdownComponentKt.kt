/*
 * Draws a clickable footer dropdown: a column holding a row (title, spacer and a tinted chevron
 * icon) and then a divider. A click on the row calls onClick with model.id through
 * notifyItemClicked. The changed and defaults bit masks record, per parameter, whether a value was
 * supplied or has changed. They decide whether the body runs or is skipped, and whether the
 * remembered click lambda is rebuilt. At the end, a lambda that calls this function again with the
 * same arguments is handed to the update scope.
 */
package ui.components.footers

import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.Modifier
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withComponentTestTag
import app.config.AppConfigHolder
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.footers.FootersDropdownComponentModel
import valvano.components.model.colorResource
import icons.ChevronIcon
import o0.m_2
import o0.n2_2
import o0.w_2
import divider.DividerStyle
import ui.theme.LsTheme

public fun FootersDropdownComponent(
    model: FootersDropdownComponentModel,
    onClick: (String) -> Unit,
    modifier: Modifier?,
    composer: m_2?,
    changed: Int,
    defaults: Int,
) {
  val composer2 = composer!!.h(-1095030681)
  // The model slot uses bits 1 to 2 (mask 6). Defaults bit 1 sets both bits. Otherwise, if the
  // caller left them clear, the slot gets 4 when composer2.U(model) returns true and 2 when it
  // returns false. Example: changed 0, defaults 0 and U true give 4.
  val changed2 = if ((defaults and 1) != 0) changed or 6 else if ((changed and 6) == 0) (if ((composer2.U(model))) 4 else 2) or changed else changed
  // onClick uses the same scheme in bits 4 to 5 (mask 48), giving 32 or 16 depending on
  // composer2.E(onClick).
  val changed2a = if ((defaults and 2) != 0) changed2 or 48 else if ((changed and 48) == 0) changed2 or (if ((composer2.E(onClick))) 32 else 16) else changed2
  var changed2b = changed2a
  var modifier2 = modifier
  // The modifier slot is bits 7 to 8 (mask 384), and defaults bit 4 means no modifier was
  // supplied.
  if ((defaults and 4) != 0) {
    changed2b = changed2b or 384
  } else if ((changed and 384) == 0) {
    changed2b = changed2b or (if ((composer2.U(modifier))) 256 else 128)
  }
  // Mask 147 keeps bit 0 plus the low flag of each slot (2, 16 and 128). The body is skipped only
  // when the masked value is exactly 146 and composer2.i() returns true.
  if ((changed2b and 147) != 146 || !composer2.i()) {
    if ((defaults and 4) != 0) {
      // The caller's value is replaced only when defaults bit 4 is set. modifier2 is later
      // dereferenced with !!, so a null modifier requires that bit.
      modifier2 = Modifier
    }
    if (w_2.L()) {
      w_2.U(-1095030681, changed2b, -1, "eu.ralravik.core.ui.components.footers.dropdown.FootersDropdownComponent (FootersDropdownComponent.kt:40)")
    }
    val companion = Modifier
    // Column: the clickable row followed by a divider
    val arrangement = J.h_2.a
    val verticalArrangement = arrangement.k()
    val alignment = B0.e_2.a
    val columnMeasurePolicy = J.y_2.a(verticalArrangement, alignment.k(), composer2, 0)
    val columnKeyHash = o0.h_2.b(composer2, 0).hashCode()
    val columnLocalMap = composer2.r()
    val columnModifier = androidx.compose.ui.c_2.e(composer2, companion)
    val uiNode = b1.g_2.q
    val columnConstructor = uiNode.a()
    if (composer2.j() == null) {
      o0.h_2.d()
    }
    composer2.J()
    if (composer2.f()) {
      composer2.L(columnConstructor)
    } else {
      composer2.s()
    }
    val columnUpdater = n2_2.b(composer2)
    n2_2.e(columnUpdater, columnMeasurePolicy, uiNode.c())
    n2_2.e(columnUpdater, columnLocalMap, uiNode.e())
    val setColumnKeyHash = uiNode.b()
    // The key hash is written only when columnUpdater.f() is true or the value from C() differs
    // from it. The row and box below repeat this same pattern.
    if (columnUpdater.f() || columnUpdater.C() != columnKeyHash) {
      columnUpdater.t(columnKeyHash)
      columnUpdater.m(columnKeyHash, setColumnKeyHash)
    }
    n2_2.e(columnUpdater, columnModifier, uiNode.d())
    val columnScope = J.C_2.a
    val horizontalArrangement = arrangement.e()
    val verticalAlignment = alignment.i()
    // Click handler is remembered and recreated only when the model or the callback changes
    composer2.V(-1633490746)
    // Mask 14 isolates the model slot and mask 112 the onClick slot. The values 4 and 32 are
    // exactly those set above when U or E returned true.
    val invalid = ((changed2b and 14) == 4) or ((changed2b and 112) == 32)
    var rememberedClick: Any? = composer2.C()
    if (invalid || rememberedClick == m_2.a.a()) {
      rememberedClick = { notifyItemClicked(onClick, model) }
      composer2.t(rememberedClick)
    }
    val clickAction = rememberedClick as () -> Unit
    composer2.P()
    val clickableModifier = modifier2!!.clickableWithLsRippleEffect(onClick = clickAction)
    val lsTheme = LsTheme
    val rowModifier = f_2.n(clickableModifier, lsTheme.getSpacings(composer2, 6).defaultSpacing).withComponentTestTag(model)
    // Row: title, spacer and the icon box
    val rowMeasurePolicy = J.Y0_2.b(horizontalArrangement, verticalAlignment, composer2, 54)
    val rowKeyHash = o0.h_2.b(composer2, 0).hashCode()
    val rowLocalMap = composer2.r()
    val rowMaterializedModifier = androidx.compose.ui.c_2.e(composer2, rowModifier)
    val rowConstructor = uiNode.a()
    if (composer2.j() == null) {
      o0.h_2.d()
    }
    composer2.J()
    if (composer2.f()) {
      composer2.L(rowConstructor)
    } else {
      composer2.s()
    }
    val rowUpdater = n2_2.b(composer2)
    n2_2.e(rowUpdater, rowMeasurePolicy, uiNode.c())
    n2_2.e(rowUpdater, rowLocalMap, uiNode.e())
    val setRowKeyHash = uiNode.b()
    if (rowUpdater.f() || rowUpdater.C() != rowKeyHash) {
      rowUpdater.t(rowKeyHash)
      rowUpdater.m(rowKeyHash, setRowKeyHash)
    }
    n2_2.e(rowUpdater, rowMaterializedModifier, uiNode.d())
    val rowScope = J.c1_2.a
    val title = model.title
    val titleStyle = lsTheme.getTypography(composer2, 6).body.regular
    l0.L0_2.b(title, null, lsTheme.getColors(composer2, 6).text.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530)
    J.f1_2.a(androidx.compose.foundation.layout.g_2.v(companion, lsTheme.getSpacings(composer2, 6).defaultSpacing), composer2, 0)
    val wrappedModifier = androidx.compose.foundation.layout.g_2.B(companion, null, false, 3, null)
    val dimens = FootersDropdownDimens
    val boxModifier = f_2.n(wrappedModifier, dimens.iconPadding)
    val boxMeasurePolicy = J.n_2.i(alignment.o(), false)
    val boxKeyHash = o0.h_2.b(composer2, 0).hashCode()
    val boxLocalMap = composer2.r()
    val boxMaterializedModifier = androidx.compose.ui.c_2.e(composer2, boxModifier)
    val boxConstructor = uiNode.a()
    if (composer2.j() == null) {
      o0.h_2.d()
    }
    composer2.J()
    if (composer2.f()) {
      composer2.L(boxConstructor)
    } else {
      composer2.s()
    }
    val boxUpdater = n2_2.b(composer2)
    n2_2.e(boxUpdater, boxMeasurePolicy, uiNode.c())
    n2_2.e(boxUpdater, boxLocalMap, uiNode.e())
    val setBoxKeyHash = uiNode.b()
    if (boxUpdater.f() || boxUpdater.C() != boxKeyHash) {
      boxUpdater.t(boxKeyHash)
      boxUpdater.m(boxKeyHash, setBoxKeyHash)
    }
    n2_2.e(boxUpdater, boxMaterializedModifier, uiNode.d())
    val boxScope = androidx.compose.foundation.layout.c_2.a
    // The icon comes from ChevronIcon.resolve(model.icon). It is sized by dimens.iconSize and
    // tinted with dropdownIconColor, read from AppConfigHolder.instance on every run of the body.
    D.b0_2.c(h1.d_2.c(ChevronIcon.resolve(model.icon), composer2, 0), null, androidx.compose.foundation.layout.g_2.r(companion, dimens.iconSize), null, null, 0.0f, androidx.compose.ui.graphics.d_2.a_2.b(androidx.compose.ui.graphics.d_2.b, colorResource(AppConfigHolder.instance.colors.dropdownIconColor, composer2, 0), 0, 2, null), composer2, 432, 56)
    // These two v() calls balance the J() calls opened for the box and the row, so the divider
    // below lands in the column after the row. The final v() balances the column's J().
    composer2.v()
    composer2.v()
    DividersSeparatorComponent(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING), null, composer2, 6, 2)
    composer2.v()
    if (w_2.L()) {
      w_2.T()
    }
  } else {
    composer2.M()
  }
  val updateScope = composer2.k()
  if (updateScope != null) {
    // modifier3 holds modifier2 after defaulting. On the repeated call, changed gets bit 0 set
    // through o0.g1_2.a, while defaults is passed unchanged.
    val modifier3 = modifier2
    updateScope.a { composer3: m_2, _: Int ->
      FootersDropdownComponent(model, onClick, modifier3, composer3, o0.g1_2.a(changed or 1), defaults)
    }
  }
}

/**
 * model.id is read when the click happens, from the model captured the last time the remembered
 * lambda was rebuilt.
 */
public fun notifyItemClicked(onClick: (String) -> Unit, model: FootersDropdownComponentModel) {
  onClick.invoke(model.id);
}
