/*
 * Supplies CreationExtras for a ViewModel lookup: the producer's result when it gives non-null,
 * otherwise the activity's default creation extras.
 */
package eu.ralravik.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CreationExtrasGetter(
    private val extrasProducer :Function0<CreationExtras?>?,
    private val owner          :ComponentActivity
) :Function0<CreationExtras> {
    
    override fun invoke() :CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    
}
