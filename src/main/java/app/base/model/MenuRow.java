/*
 * Abstract base for rows exposing a public Icon2 model field and a label.
 */
package app.base.model;

import resources.Icon2;

public abstract class MenuRow {

    public Icon2 menuRowModel;

    public Icon2 getMenuRowModel() {
        return menuRowModel;
    }

    public abstract Icon2 createMenuRowModel();

    public abstract String getLabel();

}
