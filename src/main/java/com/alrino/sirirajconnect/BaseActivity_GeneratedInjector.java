/*
 * Implemented by the activity-level component, which injects the fields of a BaseActivity it is
 * given.
 */
package com.alrino.sirirajconnect;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
