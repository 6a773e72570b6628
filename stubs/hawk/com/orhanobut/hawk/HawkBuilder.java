// Stand-in for the key-value store library's (1.x API) HawkBuilder (not served here). The encryption
// method and log level are accepted but have no effect: values are stored as plain JSON text.
package com.orhanobut.hawk;

import android.content.Context;

public class HawkBuilder {
    public enum EncryptionMethod {
        HIGHEST, MEDIUM, NO_ENCRYPTION
    }

    private final Context context;
    private SqliteStorage storage;

    HawkBuilder(Context context) {
        this.context = context;
    }

    public static SqliteStorage newSqliteStorage(Context context) {
        return new SqliteStorage(context.getApplicationContext());
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod encryptionMethod) {
        return this;
    }

    public HawkBuilder setStorage(SqliteStorage storage) {
        this.storage = storage;
        return this;
    }

    public HawkBuilder setLogLevel(LogLevel logLevel) {
        return this;
    }

    /** Makes Hawk use the storage set here (an SQLite one if none was set). */
    public void build() {
        Hawk.storage = storage != null ? storage : newSqliteStorage(context);
    }
}
