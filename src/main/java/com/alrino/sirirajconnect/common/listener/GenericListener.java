/*
 * Generic callback that delivers typed data, a failure message, or token expiry.
 */
package com.alrino.sirirajconnect.common.listener;

public interface GenericListener<T> {
    void onSuccess(T data);
    void onFail(String msg);
    void onTokenExpire(String msg);
}
