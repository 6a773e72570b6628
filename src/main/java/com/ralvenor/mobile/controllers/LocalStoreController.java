/*
 * Stores key-value data through the Hawk library, set up in the constructor with medium
 * encryption, SQLite storage and full logging; get and put delegate directly to Hawk's static
 * methods.
 */
package com.ralvenor.mobile.controllers;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;

public class LocalStoreController implements ILocalStoreController {
    /**
     * The get and put methods call Hawk statically, so they depend on this constructor having
     * built Hawk first.
     */
    public LocalStoreController(Context context) {
        Hawk.init(context)
                .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                .setStorage(HawkBuilder.newSqliteStorage(context))
                .setLogLevel(LogLevel.FULL)
                .build();
    }

    @Override
    public <T> T get(String key) {
        return Hawk.get(key);
    }

    @Override
    public <T> T get(String key, T defaultValue) {
        return Hawk.get(key,defaultValue);
    }

    @Override
    public <T> boolean put(String key, T value) {
        return Hawk.put(key,value);
    }
}
