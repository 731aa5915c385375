/*
 * Gives IModel an empty onCleared that subclasses may override.
 */
package com.melmevio.lib_common.base;

public class BaseModel implements IModel {

    @Override
    public void onCleared() {

    }
}
