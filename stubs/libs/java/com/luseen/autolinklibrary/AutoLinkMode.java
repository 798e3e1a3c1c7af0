/*
 * Stand-in for AutoLinkMode from the AutoLinkTextView library (com.luseen.autolinklibrary), which
 * no registry here serves. Written from how this app uses it: the mode constants it passes to
 * AutoLinkTextView.addAutoLinkMode and compares in its click listeners. Only MODE_URL,
 * MODE_EMAIL and MODE_PHONE are detected by the stand-in AutoLinkTextView.
 */
package com.luseen.autolinklibrary;

public enum AutoLinkMode {
    MODE_HASHTAG, MODE_MENTION, MODE_URL, MODE_PHONE, MODE_EMAIL, MODE_CUSTOM
}
