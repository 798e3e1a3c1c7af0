/*
 * View contract that receives its presenter object through setPresenter.
 */
package com.alrino.sirirajconnect.common;

public interface BaseView<T> {

    void setPresenter(T persenter);

}
