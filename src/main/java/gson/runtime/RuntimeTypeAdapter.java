/*
 * Reading always goes through the delegate for the declared type. Writing may switch to the
 * adapter Gson returns for the value's runtime class. The switch happens when that runtime adapter
 * is not reflective, or when the declared delegate, after its DelegatingAdapter layers are
 * unwrapped, is reflective itself. A custom adapter for the declared type therefore wins over a
 * reflective one for a subclass.
 */
package gson.runtime;

import gson.Gson;
import gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import stream.JsonReader;
import stream.JsonWriter;

/**
 * Type adapter that reflects over the actual runtime type of the value instead
 * of the declared type. This handles polymorphic types correctly when serializing.
 */
public final class RuntimeTypeAdapter extends TypeAdapter {

    public final Gson gson;
    public final TypeAdapter delegate;
    public final Type type;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // Deserialization always uses the declared type adapter
        return delegate.read(reader);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        // Serialization uses the runtime type adapter for polymorphic support
        TypeAdapter adapterToUse = delegate;
        Type runtimeType = getRuntimeType(type, value);
        // This is a reference comparison: getRuntimeType returns the declared Type object itself
        // when it does not switch. For example, declared Animal with a Dog value gives Dog.class,
        // which differs.
        if (runtimeType != type) {
            TypeAdapter runtimeTypeAdapter = gson.getAdapter(TypeToken.get(runtimeType));
            // Worked cases: a runtime adapter that is not reflective is used; a reflective runtime
            // adapter is used only if the unwrapped delegate is also reflective; otherwise the
            // delegate is kept.
            if (!(runtimeTypeAdapter instanceof ReflectiveAdapterFactory.ReflectiveAdapter)
                    || isReflectiveAdapter(delegate)) {
                adapterToUse = runtimeTypeAdapter;
            }
        }
        adapterToUse.write(writer, value);
    }

    public static Type getRuntimeType(Type declaredType, Object value) {
        // A null value keeps the declared type, and so do parameterized or array types such as
        // List<String>, which are neither a Class nor a TypeVariable.
        if (value != null && (declaredType instanceof Class || declaredType instanceof TypeVariable)) {
            return value.getClass();
        }
        return declaredType;
    }

    public static boolean isReflectiveAdapter(TypeAdapter adapter) {
        while (adapter instanceof DelegatingAdapter) {
            TypeAdapter delegate = ((DelegatingAdapter) adapter).getDelegate();
            // This guard stops the loop if an adapter names itself as its own delegate, which
            // would otherwise spin forever.
            if (delegate == adapter) break;
            adapter = delegate;
        }
        return adapter instanceof ReflectiveAdapterFactory.ReflectiveAdapter;
    }
}
