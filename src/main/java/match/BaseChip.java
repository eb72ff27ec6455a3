/*
 * An abstract chip type that adds nothing to the BaseTestModel it extends.
 */
package match;

import valvano.components.model.BaseTestModel;

public abstract class BaseChip extends BaseTestModel {
}
