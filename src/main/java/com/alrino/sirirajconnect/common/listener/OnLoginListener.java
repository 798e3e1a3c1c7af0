/*
 * Typed result callback that adds a separate signal for the password due date.
 */
package com.alrino.sirirajconnect.common.listener;

public interface OnLoginListener<T> {
    void onSuccess(T data);
    void onFail(String msg);
    void onTokenExpire(String msg);
    void onPasswordDueDate(String msg);
}
