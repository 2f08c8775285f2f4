/*
 * Builds Gson instances whose parsing replaces nulls with copies of registered default objects.
 * registerDefaultInstance fills a static map. The factory wraps every object type outside java.*
 * that is not an array. Each read either answers a JSON null with a fresh default copy, or lets
 * the normal adapter parse and then fills fields of registered types that came out null. The map
 * is read during parsing, so a registration reaches every Gson built here, including earlier ones.
 */
package com.zendetec.personal.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Gson的空值处理：已登记类型的字段在返回中为null或缺失时，填入登记的默认对象的副本
 */
public class GsonNullAdapter {

    /**
     * Keys are exact classes, so a field declared as a subclass or interface of a registered type
     * is not matched.
     */
    private static final Map<Class<?>, Object> defaults = new HashMap<>();

    public static <T> void registerDefaultInstance(Class<T> type, T instance) {
        defaults.put(type, instance);
    }

    public static Gson createGsonWithNullHandling() {
        return new GsonBuilder().registerTypeAdapterFactory(new Factory()).create();
    }

    private static class Factory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // The delegate is the adapter Gson would use without this factory; passing this skips
            // the factory, so the wrapper never wraps itself.
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            Class<? super T> raw = type.getRawType();
            // Returning null makes Gson use its own adapters, so strings, boxed numbers,
            // collections and arrays never get defaults.
            if (raw.isPrimitive() || raw.isArray() || raw.getName().startsWith("java.")) {
                return null;
            }
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                @SuppressWarnings("unchecked")
                public T read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return (T) copyOfDefault(gson, raw);
                    }
                    T value = delegate.read(in);
                    // Nested objects went through this same factory while the delegate parsed
                    // them, so every level is filled.
                    fillNullFields(gson, value);
                    return value;
                }
            };
        }

        private void fillNullFields(Gson gson, Object value) {
            if (value == null) {
                return;
            }
            for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || !defaults.containsKey(field.getType())) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        // Only null fields are replaced, so a value present in the JSON is kept.
                        if (field.get(value) == null) {
                            field.set(value, copyOfDefault(gson, field.getType()));
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * 每次给出新副本，免得各次返回共用并改动同一个默认对象
         */
        private Object copyOfDefault(Gson gson, Class<?> type) {
            Object instance = defaults.get(type);
            // The JSON round trip uses this same Gson, so the copy is filled too; an unregistered
            // type yields null.
            return instance == null ? null : gson.fromJson(gson.toJson(instance), type);
        }
    }
}
