/*
 * Stand-in for AutoLinkOnClickListener from the AutoLinkTextView library
 * (com.luseen.autolinklibrary), which no registry here serves. Written from how this app uses it:
 * Kotlin lambdas passed to AutoLinkTextView.setAutoLinkOnClickListener, so it stays a Java
 * single-method interface.
 */
package com.luseen.autolinklibrary;

public interface AutoLinkOnClickListener {
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}
