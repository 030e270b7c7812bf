/*
 * Small stateless helpers used by the screens: hiding the keyboard, checking connectivity, showing
 * dialogs and snackbars, setting up required and password text fields, making backend image paths
 * absolute, and wiring spinners to lists, values and selection callbacks. Each one acts only on
 * the view, context, entity or string passed in.
 */
package com.dortevo.crane.controls.extension

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.dortevo.crane.controls.db.entities.Category
import com.dortevo.crane.controls.db.entities.Product
import com.dortevo.crane.controls.di.NetworkModule
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun hideKeyboard(view: View) {
    // hideSoftInputFromWindow needs the token of the window holding the focused input, which is
    // taken from the given view.
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * activeNetworkInfo is deprecated, hence the suppression.
 */
@Suppress("DEPRECATION")
fun Context?.isConnectedToInternet(): Boolean {
    // A null context, a missing service or no active network all make the result false.
    val cm = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return cm?.activeNetworkInfo?.isConnected == true
}

fun Context.showInternetDialog() {
    AlertDialog.Builder(this)
        .setTitle("No Internet Connection")
        .setMessage("Please check your internet connection and try again.")
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

fun showSnackbar(view: View, message: String, duration: Int) {
    Snackbar.make(view, message, duration).show()
}

/**
 * Shows each string resource that the LiveData carries as a snackbar on this view.
 */
fun setupSnackbar(view: View, owner: LifecycleOwner, messageRes: LiveData<Int>, duration: Int) {
    // Observed with the given owner, so messages stop once it is destroyed; a null value shows
    // nothing.
    messageRes.observe(owner) { res ->
        res?.let { showSnackbar(view, view.context.getString(it), duration) }
    }
}

/**
 * Adds the required mark to the field's hint.
 */
fun markRequired(layout: TextInputLayout) {
    // Each call appends another " *". For example, a hint of Email becomes Email *.
    layout.hint = "${layout.hint} *"
}

fun makePasswordField(editText: TextInputEditText) {
    // This replaces any input type set in the layout rather than adding to it.
    editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    // Masks the shown characters; the stored text is unchanged.
    editText.transformationMethod = PasswordTransformationMethod()
}

/**
 * Image paths come relative to the backend: they are made absolute against its base URL.
 */
fun mapImageUrl(category: Category) {
    category.image = absoluteImageUrl(category.image)
}

fun mapImageUrl(product: Product) {
    product.image = absoluteImageUrl(product.image)
}

/**
 * An empty path stays empty, and anything starting with http (https too) is already absolute. For
 * example, uploads/a.png becomes baseUrl() followed by uploads/a.png.
 */
private fun absoluteImageUrl(image: String): String =
    if (image.isEmpty() || image.startsWith("http")) image else NetworkModule.baseUrl() + image

/**
 * For example, with item: count 1 gives item, while 0 or 2 give items.
 */
fun String.pluralize(count: Int): String = if (count == 1) this else this + "s"

fun Spinner.setSpinnerEntries(items: List<Any>?) {
    // A null list gives an empty adapter rather than no adapter.
    adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items ?: emptyList())
}

fun Spinner.setSpinnerValue(value: Any?) {
    // A linear scan comparing with equals; with no adapter the count is 0, so nothing matches.
    val position = (0 until (adapter?.count ?: 0)).firstOrNull { adapter.getItem(it) == value }
    // When no item matches, the current selection is kept.
    if (position != null) setSelection(position)
}

fun Spinner.setSpinnerItemSelectedListener(listener: SpinnerItemSelectedListener?) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // Passes the selected item itself, not its position, and does nothing without a
            // listener.
            listener?.onItemSelected(parent.getItemAtPosition(position))
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }
}
