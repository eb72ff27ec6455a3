/*
 * Supplies CreationExtras for view model creation: the producer's result when a producer is
 * passed, otherwise the activity's default extras.
 */
package eu.ralravik.RalraVik_cz

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val producer: (() -> CreationExtras)?, private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras{
        return producer?.invoke() ?: activity.defaultViewModelCreationExtras

    }
}
