// Stand-in for the key-value store library's (1.x API) LogLevel (not served here): accepted, not used.
package com.orhanobut.hawk;

public enum LogLevel {
    NONE, FULL
}
