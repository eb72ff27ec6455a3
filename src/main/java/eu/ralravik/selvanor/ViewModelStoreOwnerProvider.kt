/*
 * Casts the producer's result to ViewModelStoreOwner; a null or any other type makes the cast
 * throw.
 */
package eu.ralravik.selvanor

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
