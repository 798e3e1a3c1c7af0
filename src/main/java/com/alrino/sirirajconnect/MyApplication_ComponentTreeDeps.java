/*
 * Declares no fields or methods; it is an empty final class.
 */
package com.alrino.sirirajconnect;

public final class MyApplication_ComponentTreeDeps {
}
