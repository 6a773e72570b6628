/*
 * Pairs a value given as text with the name of its collector, both final strings.
 */
package com.ralvenor.mobile.events;

public class SimpleValueCollectedEvent {
    public final String valueText;
    public final String collector;

    public SimpleValueCollectedEvent(String valueText, String collector) {
        this.valueText = valueText;
        this.collector = collector;
    }
}
