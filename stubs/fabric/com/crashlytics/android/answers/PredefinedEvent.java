// Stand-in for the analytics kit's base of predefined events (not served here): adds the predefined
// attributes set by the put* methods (e.g. "method", "success", "itemPrice"), values kept as given.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PredefinedEvent<T extends PredefinedEvent> extends AnswersEvent<T> {
    private final Map<String, Object> predefinedAttributes = new LinkedHashMap<>();

    public Map<String, Object> getPredefinedAttributes() {
        return predefinedAttributes;
    }

    @SuppressWarnings("unchecked")
    T putPredefined(String key, Object value) {
        predefinedAttributes.put(key, value);
        return (T) this;
    }

    @Override
    public String toString() {
        return getName() + predefinedAttributes + getCustomAttributes();
    }
}
