/*
 * An abstract surface type over BaseTestModel, with a nested abstract Impl subclass that also adds
 * nothing.
 */
package match;

import valvano.components.model.BaseTestModel;

public abstract class BaseSurface extends BaseTestModel {

    public abstract static class Impl extends BaseSurface {}
}
