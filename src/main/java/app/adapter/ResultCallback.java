/*
 * Callback interface that receives a result object together with the StyleCategory it belongs to.
 */
package app.adapter;

import app.model.StyleCategory;

public interface ResultCallback {
    void onResult(Object result, StyleCategory category);
}
