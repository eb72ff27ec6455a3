/*
 * Supplies a Task2 on demand; FeatureContextWrapper calls it again for each retry after its
 * context is destroyed.
 */
package app.feature3;

import task.runner.Task2;

public interface FeatureProvider {

    Task2 getFeature();

}
