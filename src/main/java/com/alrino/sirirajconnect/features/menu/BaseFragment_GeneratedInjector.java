/*
 * Declares one method that injects dependencies into a given BaseFragment.
 */
package com.alrino.sirirajconnect.features.menu;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
