/*
 * An abstract card type that adds nothing to the BaseTestModel it extends.
 */
package match;

import valvano.components.model.BaseTestModel;

public abstract class BaseCard extends BaseTestModel {
}
