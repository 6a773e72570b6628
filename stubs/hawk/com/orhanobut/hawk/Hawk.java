// Stand-in for the key-value store library's (1.x API) Hawk facade (not served here): a persistent
// typed store. Each value is kept as Gson JSON with its class name (and, for a collection, the class of its
// first non-null element) so get() gives back the same type. Putting null removes the key.
package com.orhanobut.hawk;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Hawk {
    static SqliteStorage storage;
    private static final Gson gson = new Gson();

    private Hawk() {
    }

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }

    public static <T> boolean put(String key, T value) {
        if (value == null) {
            return storage().remove(key);
        }
        String type = value.getClass().getName();
        String elementType = null;
        if (value instanceof Collection) {
            type = (value instanceof Set ? LinkedHashSet.class : ArrayList.class).getName();
            elementType = Object.class.getName();
            for (Object element : (Collection<?>) value) {
                if (element != null) {
                    elementType = element.getClass().getName();
                    break;
                }
            }
        }
        return storage().put(key, gson.toJson(value), type, elementType);
    }

    public static <T> T get(String key) {
        return get(key, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        String[] row = storage().get(key);
        if (row == null) {
            return defaultValue;
        }
        try {
            Type type = row[2] == null ? Class.forName(row[1])
                    : TypeToken.getParameterized(Class.forName(row[1]), Class.forName(row[2])).getType();
            return (T) gson.fromJson(row[0], type);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Stored type of '" + key + "' is unknown", e);
        }
    }

    private static SqliteStorage storage() {
        if (storage == null) {
            throw new IllegalStateException("Hawk.init(context)...build() was not called");
        }
        return storage;
    }
}
