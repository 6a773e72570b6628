package com.ralvenor.www.shared.interfaces;

/**
 * Makes a new object on every call.
 */
public interface InstanceFactory<T> {
    T newObject();
}
