/*
 * Declares one method returning a Task2, the same shape as FeatureProvider.
 */
package app.feature3;

import task.runner.Task2;

public interface FeatureSource {
    Task2 getFeature();
}
