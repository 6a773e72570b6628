package com.ralvenor.mobile.controllers.interfaces;

/**
 * A typed, persistent key/value store. Values are cast to T at the call site without a check.
 */
public interface ILocalStoreController {
    <T> T get(String key);

    <T> T get(String key, T defaultValue);

    <T> boolean put(String key, T value);
}
