package com.jalbevio.commons.util.gson;

import com.google.gson.f_2;
import com.google.gson.internal.bind.l_2;
import com.google.gson.x_2;

import h7.a_2;
import h7.c_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Copy of gson's default TypeAdapter Runtime Type Wrapper <br>
 * that can additionally write non-null values as a JSON string.
 */
final class TypeAdapterRuntimeTypeWrapperDefault<T> extends x_2<T> {
  private final f_2 context;
  private final x_2<T> delegate;
  private final Type type;
  private final boolean serializeAsString;

  TypeAdapterRuntimeTypeWrapperDefault(f_2 context, x_2<T> delegate, Type type, boolean serializeAsString) {
    this.context = context;
    this.delegate = delegate;
    this.type = type;
    this.serializeAsString = serializeAsString;
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
    if (value != null) {
      if (type instanceof TypeVariable || type instanceof Class) {
        type = value.getClass();
      }
    }
    return type;
  }

  @Override
  public T read(a_2 in) throws IOException {
    // Reading always uses the delegate; the runtime-type choice applies to writing only.
    return delegate.read(in);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void write(c_2 out, T value) throws IOException {
    // Order of preference for choosing type adapters
    // First preference: a type adapter registered for the runtime type
    // Second preference: a type adapter registered for the declared type
    // Third preference: reflective type adapter for the runtime type (if it is a sub class of the declared type)
    // Fourth preference: reflective type adapter for the declared type

    x_2 chosen = delegate;
    Type runtimeType = getRuntimeTypeIfMoreSpecific(type, value);
    // A reference comparison is enough, because the helper returns the same object when nothing
    // changed.
    if (runtimeType != type) {
      x_2 runtimeTypeAdapter = context.o(com.google.gson.reflect.a_2.b(runtimeType));
      if (!(runtimeTypeAdapter instanceof l_2.c_2)) {
        // The user registered a type adapter for the runtime type, so we will use that
        chosen = runtimeTypeAdapter;
      } else if (!(delegate instanceof l_2.c_2)) {
        // The user registered a type adapter for Base class, so we prefer it over the
        // reflective type adapter for the runtime type
        chosen = delegate;
      } else {
        // Use the type adapter for runtime type
        chosen = runtimeTypeAdapter;
      }
    }

    // The chosen adapter's output is wrapped as one string, so {"a":1} becomes "{\"a\":1}". Null
    // still goes through the adapter.
    if (serializeAsString && value != null) {
      out.d0(chosen.toJson(value));
    } else {
      chosen.write(out, value);
    }
  }
}
