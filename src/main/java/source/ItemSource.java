package source;

import app.binding.api.ViewFactory;
import app.views.ViewProvider;

import kotlin.NotImplementedError;

/**
 * Header and info views of a stage's standings sections. Nothing reads these sections (SectionFactory's
 * getHeaderSection and getInfoSection have no callers), so nothing tells which views they are.
 */
public class ItemSource implements ViewProvider {

    @Override
    public ViewFactory getHeaderView() {
        throw new NotImplementedError("An operation is not implemented: standings header view");
    }

    @Override
    public ViewFactory getInfoView() {
        throw new NotImplementedError("An operation is not implemented: standings info view");
    }
}
