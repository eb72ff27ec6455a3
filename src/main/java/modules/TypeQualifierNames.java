/*
 * Holds one shared set of two fully qualified names, kotlin.internal.NoInfer and
 * kotlin.internal.Exact, built when the class is first loaded.
 */
package modules;

import java.util.Set;

import kotlin.collections.Y_2;
import names.FqName;

public final class TypeQualifierNames {
    public static final TypeQualifierNames INSTANCE = new TypeQualifierNames();
    public static final Set<FqName> typeQualifiers = Y_2.j(new FqName[]{new FqName("kotlin.internal.NoInfer"),
            new FqName("kotlin.internal.Exact")});

    /**
     * Returns the same static set on every call, so all callers share one instance.
     */
    public final Set<FqName> getTypeQualifiers() {
        return typeQualifiers;
    }
}
