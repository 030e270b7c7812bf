/*
 * Gives generated bindings the app's FragmentBindingAdapters instance through one getter.
 */
package androidx.databinding;

import com.dortevo.crane.controls.binding.FragmentBindingAdapters;

public interface DataBindingComponent {
    FragmentBindingAdapters getFragmentBindingAdapters();
}
