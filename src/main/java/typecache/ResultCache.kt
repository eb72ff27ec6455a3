package typecache

import classmapping.toJavaClass
import decoding.Deserializer
import typeinfo.TypeRef
import typeinfo.ValueClass
import java.util.concurrent.ConcurrentHashMap

// Caches the outcome of compute per key class and type arguments, failures included.
class ResultCache(
    private val compute: (type: ValueClass, args: List<TypeRef>) -> Deserializer<*>
) : TypeResolver {
    /**
     * One bucket per erased Java class; inside it, results are keyed by the type-argument
     * signature.
     */
    private val cache = ConcurrentHashMap<Class<*>, ClassBucket>()

    override fun resolve(
        key: ValueClass,
        types: List<TypeRef>
    ): Result<Deserializer<*>> {
        val keyClass = key.toJavaClass()
        val bucket = cache.getOrPut(keyClass) { ClassBucket() }
        // Each TypeRef is wrapped in TypeArgument so the list can serve as the inner map key;
        // matching depends on TypeArgument equality.
        val sig = types.map(::TypeArgument)
        // A failed compute is stored as a failure Result and returned as is, so it is not
        // recomputed.
        return bucket.map.getOrPut(sig) { runCatching { compute(key, types) } }
    }
}
