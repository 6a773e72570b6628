/*
 * Wraps an android.util.Pair of strings fixed at construction and exposes its first and second
 * values through getters.
 */
package com.ralvenor.mobile.viewmodels;

import android.util.Pair;

public class StringPairViewmodel {

    private final Pair<String, String> pair;

    public StringPairViewmodel(Pair<String, String> pair) {
        this.pair = pair;
    }

    public String getFirst() {
        return pair.first;
    }

    public String getSecond() {
        return pair.second;
    }

}
