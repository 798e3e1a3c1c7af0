/*
 * Implemented by the singleton component, which injects the fields of a MyApplication instance it
 * is given.
 */
package com.alrino.sirirajconnect;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
