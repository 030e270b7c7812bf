/*
 * Empty marker interface; it declares no methods for implementers to supply.
 */
package com.dortevo.crane.controls.di;

public interface AppComponentMarker {
}
