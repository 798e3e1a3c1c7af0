/*
 * Subclass of the androidx FileProvider that adds no behavior of its own.
 */
package com.alrino.sirirajconnect.common;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
