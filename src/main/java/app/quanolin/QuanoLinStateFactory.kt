/*
 * Declares the factory contract that turns a CommentaryModel and a TabState into a ComponentList
 * for display.
 */
package app.quanolin

import app.commentary.CommentaryModel
import app.tab.TabContract
import components.ComponentList
import viewstate.ViewStateFactory

interface QuanoLinStateFactory : ViewStateFactory<CommentaryModel, TabContract.TabState, ComponentList>
