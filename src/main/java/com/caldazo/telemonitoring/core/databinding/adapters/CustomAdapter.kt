/*
 * Data-binding adapters that turn layout attributes into view state: visibility flags, WebView
 * settings and loading, Glide image loading, tab margins, date and HTML text, and colour or
 * drawable switches driven by a boolean. Each one is a top-level extension function that the
 * binding framework calls when its bound attributes change. They share no state. The RadioButton
 * adapter is the exception, since it keeps its type in the view's tag. Several attribute sets are
 * registered on more than one receiver type, so the same layout attribute can mean a text colour,
 * a tint or a background depending on the view.
 */
package com.caldazo.telemonitoring.core.databinding.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.tabs.TabLayout
import com.mukesh.OtpView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.utils.custom.CustomViewPager
import com.caldazo.telemonitoring.utils.custom.DotsView
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.EmergencyConstraintLayout
import java.io.File
import java.util.Date

// common
@BindingAdapter("gone")
fun View.setGone(value: Boolean) {
    // True removes the view from layout. This is the inverse of "visible", where true shows the
    // view.
    visibility = if (value) View.GONE else View.VISIBLE
}

@BindingAdapter("invisible")
fun View.setInvisible(value: Boolean) {
    // INVISIBLE still takes up layout space, unlike GONE.
    visibility = if (value) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("visible")
fun View.setVisible(value: Boolean) {
    // False means GONE, so the view's space collapses.
    visibility = if (value) View.VISIBLE else View.GONE
}

@BindingAdapter("enabled")
fun View.setEnabled(value: Boolean) {
    isEnabled = value
}

@BindingAdapter("loadUrl")
fun WebView.loadUrl(url: String) {
    // A null url on the first bind goes to a normal load. Binding the same URL again reloads the
    // page instead of ignoring it.
    if (this.url != null && this.url == url) {
        this.reload()
    } else {
        // Member functions beat extensions in Kotlin, so this calls WebView.loadUrl and does not
        // recurse.
        this.loadUrl(url)
    }
}

@BindingAdapter("initialScale")
fun WebView.setInitialScale(scale: Int) {
    // This resolves to the WebView member of the same name, so there is no recursion.
    this.setInitialScale(scale)
}

@BindingAdapter("useViewPort")
fun WebView.setInitialScale(scale: Boolean) {
    // One flag switches overview mode and wide viewport together.
    this.settings.loadWithOverviewMode = scale
    this.settings.useWideViewPort = scale
}

@BindingAdapter("javaScriptEnabled")
fun WebView.setJavaScriptEnabled(enabled: Boolean) {
    this.settings.javaScriptEnabled = enabled
    // DOM storage follows the JavaScript flag.
    this.settings.domStorageEnabled = enabled
}


@BindingAdapter("itemBackgroundResource")
fun OtpView.setItemBackgroundResource(data: Int) {
    // The resource id is passed both as a resolved drawable and as the raw id.
    this.setItemBackground(ResourcesCompat.getDrawable(context.resources, data, null))
    this.setItemBackgroundResources(data)
}

@BindingAdapter(
    value = ["imageUrl", "dataFile", "imagePlaceholder", "imageError", "imageClearCache", "useFade"],
    requireAll = false
)
fun ImageView.setImageUrl(
    data: String?,
    dataFile: File? = null,
    imagePlaceholder: Int? = null,
    imageError: Int? = null,
    imageClearCache: Boolean = false,
    useFade: Boolean? = null,
) {
    // When both a file and a string are bound, the file takes precedence.
    val file = dataFile ?: data
    // Unset placeholder and error fall back to a transparent colour resource.
    val builder = Glide.with(context)
        .load(file)
        .placeholder(imagePlaceholder ?: R.color.transparent)
        .error(imageError ?: R.color.transparent)

    // An unset useFade (null) counts as true, so the 500 ms cross-fade is the default. Only an
    // explicit false turns animation off.
    when (useFade != false) {
        true -> builder.transition(DrawableTransitionOptions.withCrossFade(500))
        else -> builder.dontAnimate()
    }

    // a fresh signature forces the remote image to be fetched again
    when (imageClearCache && dataFile == null) {
        // This applies only to string sources. A new timestamp key on every bind means each bind
        // misses the cache, and the load gets a 10000 ms timeout.
        true ->
            builder
                .skipMemoryCache(true)
                .timeout(10000)
                .signature(ObjectKey(System.currentTimeMillis()))

        else -> Unit
    }

    builder.into(this)
}

@BindingAdapter(
    value = ["imageUrl", "dataByteArray", "imagePlaceholder", "imageError", "imageClearCache", "useFade"],
    requireAll = false
)
fun ImageView.setByteArrayImageUrl(
    data: String?,
    dataByteArray: ByteArray? = null,
    imagePlaceholder: Int? = null,
    imageError: Int? = null,
    imageClearCache: Boolean = false,
    useFade: Boolean? = null,
) {
    // This mirrors setImageUrl, but the bytes take precedence over the string.
    val file = dataByteArray ?: data
    val builder = Glide.with(context)
        .load(file)
        .placeholder(imagePlaceholder ?: R.color.transparent)
        .error(imageError ?: R.color.transparent)

    when (useFade != false) {
        true -> builder.transition(DrawableTransitionOptions.withCrossFade(500))
        else -> builder.dontAnimate()
    }

    // Byte sources skip the cache busting, just as file sources do above.
    when (imageClearCache && dataByteArray == null) {
        true ->
            builder
                .skipMemoryCache(true)
                .timeout(10000)
                .signature(ObjectKey(System.currentTimeMillis()))

        else -> Unit
    }

    builder.into(this)
}

// CustomViewPager
@BindingAdapter("enabledSwipe")
fun CustomViewPager.setEnabledSwipe(data: Boolean) {
    this.setSwipeEnabled(data)
}

@BindingAdapter("marginsInTabs")
fun TabLayout.setMarginsInTabs(marginOffset: Float) {
    // Walks two levels: each direct ViewGroup child, then that child's children, whose margins are
    // set.
    this.children.forEach {
        when (it) {
            is ViewGroup -> {
                it.children.forEach { tab ->
                    when (val params = tab.layoutParams) {
                        is ViewGroup.MarginLayoutParams -> {
                            // The float is truncated, so 8.7 becomes 8 px, and the right margin
                            // copies the left. Children without margin params are skipped.
                            params.leftMargin = marginOffset.toInt()
                            params.rightMargin = params.leftMargin
                        }

                        else -> {
                        }
                    }
                }
            }

            else -> {
            }
        }
    }
    // New margins are only applied after a layout pass.
    this.requestLayout()
}


// dataDate common
@BindingAdapter("dataDate", "textFormat")
fun TextView.setDateTextFormat(data: Date?, textFormat: String?) {
    // A null date clears the text and returns early.
    data ?: run { this.text = ""; return }
    // A null or empty format falls back to Date.toString().
    this.text = when (textFormat.isNullOrEmpty()) {
        true -> data.toString()
        else -> data.toStringFormat(textFormat!!)
    }
}

@BindingAdapter("dataDate", "textFormat", "concatTextBefore")
fun TextView.setDateTextFormat(data: Date?, textFormat: String?, concatTextBefore: Int) {
    // concatTextBefore is a string resource id that is prepended with one space. With no format,
    // the prefix is dropped and only Date.toString() is shown.
    data ?: run { this.text = ""; return }
    this.text = when (textFormat.isNullOrEmpty()) {
        true -> data.toString()
        else -> "${this.context.resources.getString(concatTextBefore)} ${data.toStringFormat(
            textFormat!!
        )}"
    }
}

// htmlString common
@BindingAdapter("htmlString")
fun TextView.setTextHtml(data: String?) {
    // On N and later, compact mode is used; older versions use the single-argument form. A null
    // value renders as empty text.
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> this.text = Html.fromHtml(
            (data ?: ""),
            Html.FROM_HTML_MODE_COMPACT
        )

        else -> this.text = Html.fromHtml((data ?: ""))
    }
}

// dataDate EditTextFloatLabel
@BindingAdapter("dataDate", "textFormat")
fun EditTextFloatLabel.setDateTextFormat(data: Date?, textFormat: String?) {
    // Text goes through the companion's setText(view, text) in both the null and the formatted
    // case.
    data ?: run { EditTextFloatLabel.setText(this, ""); return }
    EditTextFloatLabel.setText(
        this,
        when (textFormat.isNullOrEmpty()) {
            true -> data.toString()
            else -> data.toStringFormat(textFormat!!)
        }
    )
}


// EmergencyConstraintLayout
@BindingAdapter("emergency")
fun EmergencyConstraintLayout.setEmergency(data: Boolean) {
    this.setEmergency(data)
}

// Emergency image ImageView
@BindingAdapter("emergency", "emergencyImgFalse", "emergencyImgTrue")
fun ImageView.setEmergencyImageResource(emergency: Boolean, img1: Int, img2: Int) {
    // A false emergency shows img1 and a true one shows img2, matching the attribute names'
    // False/True order.
    when (!emergency) {
        true -> this.setImageResource(img1)
        else -> this.setImageResource(img2)
    }
}

// Emergency image ImageView color
@BindingAdapter("emergency", "emergencyColorFalse", "emergencyColorTrue")
fun ImageView.setEmergencyColor(emergency: Boolean, color1: Int, color2: Int) {
    // Colours are resource ids resolved with no theme and applied as a single-colour tint list
    // through the compat helper.
    when (!emergency) {
        true -> ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    context.resources,
                    color1,
                    null
                )
            )
        )

        else -> ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    context.resources,
                    color2,
                    null
                )
            )
        )
    }
}

// Emergency common
@BindingAdapter("emergency", "emergencyColorFalse", "emergencyColorTrue")
fun TextView.setEmergency(emergency: Boolean, color1: Int, color2: Int) {
    when (!emergency) {
        // On a TextView the same attributes set the text colour, not the background.
        true -> this.setTextColor(ResourcesCompat.getColor(context.resources, color1, null))
        else -> this.setTextColor(ResourcesCompat.getColor(context.resources, color2, null))
    }
}

@BindingAdapter("emergency", "emergencyColorFalse", "emergencyColorTrue")
fun ViewGroup.setEmergency(emergency: Boolean, color1: Int, color2: Int) {
    when (!emergency) {
        // Replaces the background with a plain colour.
        true -> this.setBackgroundColor(ResourcesCompat.getColor(context.resources, color1, null))
        else -> this.setBackgroundColor(ResourcesCompat.getColor(context.resources, color2, null))
    }
}

@BindingAdapter("colorBoolean", "colorFalse", "colorTrue")
fun ViewGroup.setColorBoolean(colorBoolean: Boolean, colorFalse: Int, colorTrue: Int) {
    when (!colorBoolean) {
        // Same false/true mapping as the emergency adapters, under its own attribute names.
        true -> this.setBackgroundColor(ResourcesCompat.getColor(context.resources, colorFalse, null))
        else -> this.setBackgroundColor(ResourcesCompat.getColor(context.resources, colorTrue, null))
    }
}

@BindingAdapter("emergency", "emergencyColorFalse", "emergencyColorTrue")
fun CardView.setEmergency(emergency: Boolean, color1: Int, color2: Int) {
    when (!emergency) {
        // setCardBackgroundColor keeps the card's own background drawable instead of replacing it
        // as setBackgroundColor would.
        true -> this.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, color1, null))
        else -> this.setCardBackgroundColor(ResourcesCompat.getColor(context.resources, color2, null))
    }
}

// Custom Color ViewGroup Background
@BindingAdapter("colorString")
fun ViewGroup.setColorStringText(colorString: String?) {
    // A null or empty string leaves the current background alone. A string that Color.parseColor
    // cannot read throws from that call.
    when (!colorString.isNullOrEmpty()) {
        true -> this.setBackgroundColor(Color.parseColor(colorString))
        else -> {
        }
    }
}

// RadioButton
@BindingAdapter("typeRadio", "dataRadio", "drawableTopImgFalse", "drawableTopImgTrue")
fun RadioButton.setDrawableTop(typeRadio: String, dataRadio: String, img1: Int, img2: Int) {
    when (this.tag) {
        // The tag is set only on the first bind, so a later typeRadio does not overwrite it.
        null -> this.tag = typeRadio
        else -> {
        }
    }
    // The button is checked exactly when the two strings match. Typically one value is shared by a
    // group of buttons, so only the matching button is checked.
    when (typeRadio == dataRadio) {
        true -> this.isChecked = true
        else -> this.isChecked = false
    }
    // The top drawable follows the checked state. For example, typeRadio "A" with dataRadio "B"
    // leaves the button unchecked and shows img1 on top.
    when (!this.isChecked) {
        true -> this.setCompoundDrawablesWithIntrinsicBounds(0, img1, 0, 0)
        else -> this.setCompoundDrawablesWithIntrinsicBounds(0, img2, 0, 0)
    }
}

@BindingAdapter("imageResource")
fun ImageView.setImageResource(imageResource: Int) {
    // The member setImageResource takes precedence over this extension, so the id passes straight
    // through.
    this.setImageResource(imageResource)
}


@BindingAdapter("dotsCount", "dotsCurrentIndex")
fun DotsView.setDotsView(dotsCount: Int, dotsCurrentIndex: Int) {
    // Count and current index go straight to the view, unchecked.
    this.setDots(dotsCount, dotsCurrentIndex)
}
