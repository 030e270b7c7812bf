/*
 * Top-level data binding adapters that layouts call by attribute name to push bound values into
 * views: Glide images, HTML in a WebView or TextView, colours, icons, pluralized counts, margins,
 * visibility and spinner state. Each adapter writes straight into the view it is given and keeps
 * no state, so it simply runs again whenever the bound expression changes. The three Spinner
 * adapters only forward to extension functions.
 */
package com.dortevo.crane.controls.binding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dortevo.crane.controls.R
import com.dortevo.crane.controls.extension.SpinnerItemSelectedListener
import com.dortevo.crane.controls.extension.pluralize
import com.dortevo.crane.controls.extension.setSpinnerEntries
import com.dortevo.crane.controls.extension.setSpinnerItemSelectedListener
import com.dortevo.crane.controls.extension.setSpinnerValue
import com.dortevo.crane.controls.ui.common.GlideHelper

@BindingAdapter("category_image")
fun imageUrl(imageView: ImageView, url: String?, placeholder: Drawable?) {
    // Loads the URL into the ImageView through GlideHelper, showing the no_image drawable until
    // the image arrives.
    GlideHelper.with(imageView.context).load(url)
        .apply(RequestOptions().placeholder(R.drawable.no_image))
        .into(imageView)
}

@Keep
@BindingAdapter("load_text")
fun loadHtmlText(view: WebView, data: String?) {
    // Wraps the fragment in a full HTML page whose style sets every element to a font read from
    // the app's assets, so the web content uses the same type as the app.
    val text = "<html><style type='text/css'>@font-face { font-family: spqr; " +
            "src: url('file:///android_asset/font/montserrat_regular.ttf');" +
            " } html * {font-family: spqr;}</style><body >${data}</body></html>"
    view.isHorizontalScrollBarEnabled = false
    view.loadDataWithBaseURL("", text, "text/html", "utf-8", null)
}

@BindingAdapter("render_html")
fun bindRenderHtml(view: TextView, data: String?) {
    // A null value clears the text rather than leaving the previous binding's content;
    // LinkMovementMethod makes links in the rendered HTML tappable.
    data?.let {
        view.text = HtmlCompat.fromHtml(
            data,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        view.movementMethod = LinkMovementMethod.getInstance()
    } ?: kotlin.run {
        view.text = ""
    }
}

@BindingAdapter("order_status_color")
fun orderStatusColor(view: TextView, color: String) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    view.setTextColor(Color.parseColor(color))
}


@BindingAdapter("set_fab_icon")
fun setFabIcon(fab: FloatingActionButton, isAddedToCart: LiveData<Boolean>) {
    // Reads the LiveData's current value once; null or false gives the cart icon, and only true
    // gives the edit icon.
    val icon = if (isAddedToCart.value == true) R.drawable.ic_edit else R.drawable.ic_shopping_cart
    fab.setImageResource(icon)
}

@BindingAdapter("set_pluralize_text", "set_quantity", requireAll = false)
fun setPluralizeText(textView: TextView, text: String?, quantity: Int) {
    textView.text = text?.pluralize(quantity)
}

@BindingAdapter("setTopMarginOnText", "setBottomMarginOnText", requireAll = false)
fun setTopMarginOnText(view: View, topMargin: String?, bottomMargin: String?) {
    // Both attributes are optional; when neither holds text the view gets a 10-pixel top margin,
    // otherwise every margin is set to zero. The cast requires the parent to supply margin layout
    // params.
    if(topMargin.isNullOrEmpty() && bottomMargin.isNullOrEmpty()) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 10, 0, 0)
    }else{
        (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
    }
}

@BindingAdapter("show_hide")
fun showHide(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.GONE
}


@BindingAdapter("setWebViewClient")
fun setWebViewClient(view: WebView, client: WebViewClient) {
    view.webViewClient = client
}

@BindingAdapter("set_new_value")
fun Spinner.setNewValue(value: Any?) {
    setSpinnerValue(value)
}

@BindingAdapter("set_entries")
fun Spinner.setEntries(items: List<Any>?) {
    setSpinnerEntries(items)
}

@BindingAdapter("set_item_selected_listener")
fun Spinner.setItemSelectedListener(listener: SpinnerItemSelectedListener?) {
    setSpinnerItemSelectedListener(listener)
}
