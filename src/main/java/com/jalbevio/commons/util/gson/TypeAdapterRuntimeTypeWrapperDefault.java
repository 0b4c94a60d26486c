package com.jalbevio.commons.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Copy of gson's default TypeAdapter Runtime Type Wrapper <br>
 * that can additionally write non-null values as a JSON string.
 */
final class TypeAdapterRuntimeTypeWrapperDefault<T> extends TypeAdapter<T> {
  private final Gson context;
  private final TypeAdapter<T> delegate;
  private final Type type;
  private final boolean serializeAsString;

  TypeAdapterRuntimeTypeWrapperDefault(Gson context, TypeAdapter<T> delegate, Type type, boolean serializeAsString) {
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
  public T read(JsonReader in) throws IOException {
    // Reading always uses the delegate; the runtime-type choice applies to writing only.
    return delegate.read(in);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void write(JsonWriter out, T value) throws IOException {
    // Order of preference for choosing type adapters
    // First preference: a type adapter registered for the runtime type
    // Second preference: a type adapter registered for the declared type
    // Third preference: reflective type adapter for the runtime type (if it is a sub class of the declared type)
    // Fourth preference: reflective type adapter for the declared type

    TypeAdapter chosen = delegate;
    Type runtimeType = getRuntimeTypeIfMoreSpecific(type, value);
    // A reference comparison is enough, because the helper returns the same object when nothing
    // changed.
    if (runtimeType != type) {
      TypeAdapter runtimeTypeAdapter = context.getAdapter(com.google.gson.reflect.TypeToken.get(runtimeType));
      if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
        // The user registered a type adapter for the runtime type, so we will use that
        chosen = runtimeTypeAdapter;
      } else if (!(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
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
      out.value(chosen.toJson(value));
    } else {
      chosen.write(out, value);
    }
  }
}
