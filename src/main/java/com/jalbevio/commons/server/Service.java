/*
 * Base class for Retrofit HTTP clients. The inner ServiceBuilder collects a base URL and flags.
 * Its build method assembles an OkHttp client, an optional Gson converter and a Retrofit instance,
 * then stores the proxy in api and the converter's Gson in gson. setBaseUrl has to run before
 * build, because Retrofit requires a base URL. toRawClass reduces reflected generic types to
 * classes, so that build can register deserializers for the return types of methods marked with
 * SerializationRoot; these deserializers unwrap one named member of a JSON object.
 */
package com.jalbevio.commons.server;

import com.jalbevio.commons.util.Debug;
import com.badlogic.gdx.utils.ObjectMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.Strictness;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.CommonUtils;
import unnamed.ConfigErrors;
import unnamed.MultiRoleExecutor;
import unnamed.MultiRoleHandler;
import unnamed.ReflectionErrors;
import unnamed.CompatDispatcher;
import unnamed.ServiceInterceptor;
import unnamed.StringHelper;
import unnamed.GenericFunctionHelper;

public abstract class Service<API> {
    /**
     * Proxy created from the interface given to build. It is null until build completes, and
     * callers cast it to their API type.
     */
    public Object api;
    /**
     * Stays null unless build ran with useGson set.
     */
    public Gson gson;

    public Service() {
    }

    /**
     * Examples: List<String> gives List, List<String>[] gives List[] through a zero-length array,
     * T gives Object, ? extends Number gives Number and ? super Integer gives Object from its
     * upper bound. Any other Type, or null, goes to GenericFunctionHelper with a message naming
     * it.
     */
    public static Class toRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        else if (type instanceof ParameterizedType) {
            final Type raw = ((ParameterizedType) type).getRawType();
            if (raw instanceof Class) {
                return (Class) raw;
            }
            ReflectionErrors.throwUnexpectedRawType();
            return null;
        }
        else if (type instanceof GenericArrayType) {
            final Type inner = ((GenericArrayType) type).getGenericComponentType();
            return Array.newInstance(toRawClass(inner), 0).getClass();
        }
        else if (type instanceof TypeVariable) {
            return Object.class;
        }
        else if (type instanceof WildcardType) {
            final WildcardType wildCard = (WildcardType) type;
            final Type inner2 = wildCard.getUpperBounds()[0];
            return toRawClass(inner2);
        }
        else {
            final String NULL = "null";
            final String className = (type == null) ? NULL : type.getClass().getName();
            GenericFunctionHelper.throwIllegalArgumentMessage(StringHelper.concatFour("Expected a Class, ParameterizedT" +
                    "ype, or GenericArrayType, but <", String.valueOf(type), "> is of type ", className));
            return null;
        }
    }

    public final class ServiceBuilder {
        public final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        /**
         * Subclasses fill this before build, and build hands the whole builder to
         * ServiceInterceptor.
         */
        public final ObjectMap rootDeserializers = new ObjectMap();
        /**
         * The logging interceptor is added only when Debug.enabled is set and this flag is false.
         */
        public boolean loggingEnabled;
        /**
         * Turns on the Gson converter and the SerializationRoot deserializers; without it the gson
         * field stays null.
         */
        public boolean useGson;

        public ServiceBuilder() {
        }

        /**
         * HttpUrl.get rejects a malformed URL. Example: a path ending in /v1/ has "" as its last
         * segment and is accepted, while /v1 ends in "v1" and goes to MultiRoleHandler's error.
         */
        public final void setBaseUrl(final String url) {
            Objects.requireNonNull(url, "baseUrl == null");
            final HttpUrl httpUrl = HttpUrl.get(url);
            final List pathSegments = httpUrl.pathSegments();
            // The base URL has to end with a slash.
            if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                this.retrofitBuilder.baseUrl(httpUrl);
                return;
            }
            MultiRoleHandler.throwIllegalArgument(httpUrl, "baseUrl must end in /: ");
        }

        /**
         * Every request gets 30-second connect, read and write timeouts and passes through
         * ServiceInterceptor, which is given this builder.
         */
        public final void build(final Class apiClass) {
            final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            final TimeUnit secondsUnit = TimeUnit.SECONDS;
            okHttpBuilder.connectTimeout(30L, secondsUnit);
            okHttpBuilder.readTimeout(30L, secondsUnit);
            okHttpBuilder.writeTimeout(30L, secondsUnit);
            okHttpBuilder.addNetworkInterceptor(new ServiceInterceptor(this));

            if (Debug.enabled && !this.loggingEnabled) {
                final CompatDispatcher dispatcher = new CompatDispatcher(0);
                final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(dispatcher);
                // Only the second level takes effect, so full headers and bodies are logged.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                okHttpBuilder.addInterceptor(loggingInterceptor);
            }

            if (this.useGson) {
                final GsonBuilder gsonBuilder = new GsonBuilder();
                // Lenient mode accepts malformed JSON, such as unquoted names.
                gsonBuilder.setStrictness(Strictness.LENIENT);
                final BooleanDeserializer gsonDeserializer = new BooleanDeserializer();
                gsonBuilder.registerTypeAdapter(Boolean.TYPE, gsonDeserializer);
                gsonBuilder.registerTypeAdapter(Boolean.class, new BooleanDeserializer());
                // Example: a method returning Call<List<User>> with root "users" registers a
                // ListRootDeserializer for List, and one returning Call<User> registers a
                // SingleRootDeserializer for User. Registration is by raw class, so every List
                // type read through this Gson unwraps the same key.
                for (final Method method : apiClass.getDeclaredMethods()) {
                    final SerializationRoot annotation;
                    if ((annotation = method.getAnnotation(SerializationRoot.class)) != null) {
                        final Type callType = method.getGenericReturnType();
                        // Methods whose return type is not parameterized are skipped.
                        if (callType instanceof ParameterizedType) {
                            final Type[] callExecType = ((ParameterizedType) callType).getActualTypeArguments();
                            // A wrong count stops build here, before any converter or api is set.
                            if (callExecType.length != 1) {
                                GenericFunctionHelper.throwIllegalArgumentMessage(CommonUtils.joinStrings("Expected one type argument but g" +
                                    "ot: ", Arrays.toString(callExecType)));
                                return;
                            }

                            Type type = callExecType[0];
                            if (type instanceof WildcardType) {
                                type = ((WildcardType) type).getUpperBounds()[0];
                            }

                            final Class rawType = Service.toRawClass(type);
                            if (type instanceof ParameterizedType) {
                                gsonBuilder.registerTypeAdapter(rawType, new Service.ListRootDeserializer(annotation.value()));
                            } else {
                                gsonBuilder.registerTypeAdapter(rawType, new Service.SingleRootDeserializer(annotation.value()));
                            }
                        }
                    }
                }
                Service.this.gson = gsonBuilder.create();
                final Gson serviceGson = Service.this.gson;
                if (serviceGson == null) {
                    ConfigErrors.throwError("gson == null");
                    return;
                }
                this.retrofitBuilder.addConverterFactory(GsonConverterFactory.create(serviceGson));
            }

            this.retrofitBuilder.callbackExecutor(new MultiRoleExecutor(3));
            this.retrofitBuilder.client(okHttpBuilder.build());
            final Retrofit retrofit = this.retrofitBuilder.build();
            Service.this.api = retrofit.create(apiClass);
        }
    }

    public static class BooleanDeserializer implements JsonDeserializer {
        @Override
        public final Object deserialize(final JsonElement rootElement, final Type typeOfT, final JsonDeserializationContext context) {
            // Gson reads a JSON boolean as it is and any other primitive through its text, so
            // "true" gives true while 1 or "yes" give false.
            return rootElement.getAsBoolean();
        }
    }

    /**
     * Reads the array stored under rootKey of a JSON object, e.g. {"users":[...]} with key
     * "users"; a missing key gives null.
     */
    public static class ListRootDeserializer<T> implements JsonDeserializer {
        public final String rootKey;

        public ListRootDeserializer(final String key) {
            this.rootKey = key;
        }

        @Override
        public final Object deserialize(final JsonElement rootElement, final Type typeOfT, final JsonDeserializationContext context) {
            final JsonArray array = rootElement.getAsJsonObject().getAsJsonArray(this.rootKey);
            // A fresh Gson is used instead of context, since context would send this same type
            // back to this deserializer; as a result none of the builder's adapters apply inside.
            return new Gson().fromJson(array, TypeToken.get(typeOfT));
        }
    }

    public static class SingleRootDeserializer<T> implements JsonDeserializer {
        public final String rootKey;

        public SingleRootDeserializer(final String key) {
            this.rootKey = key;
        }

        @Override
        public final Object deserialize(final JsonElement rootElement, final Type typeOfT, final JsonDeserializationContext context) {
            // The same unwrapping for a single value: {"user":{...}} with key "user" yields the
            // inner object.
            final JsonElement result = rootElement.getAsJsonObject().get(this.rootKey);
            return new Gson().fromJson(result, TypeToken.get(typeOfT));
        }
    }
}
