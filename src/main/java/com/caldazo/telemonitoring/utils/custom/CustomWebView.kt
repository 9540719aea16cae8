/*
 * A WebView that keeps all link navigation inside itself and shows an indeterminate horizontal
 * progress bar over its content. init puts the bar in a full-size RelativeLayout child and sets a
 * WebViewClient. That client shows the bar when a page starts and hides it when the page is
 * committed, finished or fails. Caching is turned off, so every load goes to the network. A touch
 * callback receives false for ACTION_UP and true for every other event.
 */
package com.caldazo.telemonitoring.utils.custom

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.caldazo.telemonitoring.core.utils.dpToPx

class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var mTouchListener: ((isTouch: Boolean) -> Unit)? = null

    init {
        val progressBar =
            ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        progressBar.visibility = View.VISIBLE
        progressBar.isIndeterminate = true
        progressBar.max = 100

        // The bar is dpToPx(10) tall and full width, placed dpToPx(20) below the top.
        val webParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(10, context))
        webParams.topMargin = dpToPx(20, context)
        webParams.addRule(RelativeLayout.ALIGN_TOP)

        val matchParent = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        val layout = RelativeLayout(context)
        layout.layoutParams = matchParent
        layout.addView(progressBar, webParams)

        addView(layout)

        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                progressBar.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            // The link loads in this same view, and returning true stops the default handling, so
            // links never leave the WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            // Hiding here as well as in onPageFinished means whichever callback comes first
            // removes the bar.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
                super.onPageCommitVisible(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            // This overload is only called on API 23 and above.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                progressBar.visibility = View.GONE

                super.onReceivedError(view, request, error)

            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // For example, DOWN and MOVE report true and UP reports false; a null event also reports
        // true. The callback runs before the WebView handles the event.
        mTouchListener?.invoke(event == null || event.action != MotionEvent.ACTION_UP)
        return super.onTouchEvent(event)
    }

    fun setTouchListener(listener: (isTouch: Boolean) -> Unit) {
        mTouchListener = listener
    }

    /**
     * Switches this view to software rendering and asks for a new layout pass.
     */
    fun setLayerTypeSoftware() {
        this.setLayerType(LAYER_TYPE_SOFTWARE, null)
        this.requestLayout()
    }
}
