// Stand-in for the analytics kit's event base class (not served here): a named event holding its
// custom attributes (name -> String or Number, in insertion order).
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AnswersEvent<T extends AnswersEvent> {
    private final Map<String, Object> customAttributes = new LinkedHashMap<>();

    /** The event's type, e.g. "login", or the name given to a CustomEvent. */
    public abstract String getName();

    public Map<String, Object> getCustomAttributes() {
        return customAttributes;
    }

    @SuppressWarnings("unchecked")
    public T putCustomAttribute(String key, String value) {
        customAttributes.put(key, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T putCustomAttribute(String key, Number value) {
        customAttributes.put(key, value);
        return (T) this;
    }

    @Override
    public String toString() {
        return getName() + customAttributes;
    }
}
