/*
 * Contract for types that expose one typed value through value.
 */
package com.alrino.sirirajconnect.data

interface ValueEnum<V> {
  val value: V
}
