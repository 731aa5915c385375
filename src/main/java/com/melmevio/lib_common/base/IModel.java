/*
 * Declares a single onCleared callback; BaseModel implements it with an empty body.
 */
package com.melmevio.lib_common.base;

public interface IModel {

    void onCleared();
}
