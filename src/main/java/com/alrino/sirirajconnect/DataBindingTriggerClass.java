/*
 * Declares no fields or methods; it is an empty public class.
 */
package com.alrino.sirirajconnect;

public class DataBindingTriggerClass {
}
