/*
 * Empty marker interface for presenters; it declares no methods.
 */
package com.alrino.sirirajconnect.common;

public interface BasePresenter {

}
