package menutab;

import app.ui.ViewBinderBase;

/**
 * The view source a menu tab row (MenuViewImpl.MenuTabListable) is filled from.
 */
public interface MenuTabSource extends ViewBinderBase.ViewSourceProvider {
}
