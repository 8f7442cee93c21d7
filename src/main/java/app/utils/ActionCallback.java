/*
 * Callback with two outcomes, onSuccess and onFailure, neither of which passes any data.
 */
package app.utils;

/** 操作结果回调接口：成功与失败 */
public interface ActionCallback {
    void onSuccess();
    void onFailure();
}
