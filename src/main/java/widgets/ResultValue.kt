package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.table.TableValueComponent
import eu.ralravik.multiplatform.components.table.TableValueComponentModel

/** Draws a result table's value (a golf result column's value) as the table's value cell. */
@Composable
fun TableValueComponentModel.ResultValue(modifier: Modifier = Modifier) = TableValueComponent(this, modifier)
