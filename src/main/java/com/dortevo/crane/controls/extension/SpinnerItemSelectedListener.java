/*
 * Single callback that receives the selected item, passed untyped as Object.
 */
package com.dortevo.crane.controls.extension;

public interface SpinnerItemSelectedListener {
    void onItemSelected(Object object);
}
