/*
 * Bottom sheet that shows a 3D model in a web view. The value passed under the "html_body"
 * argument is HTML-escaped into the src of a model-viewer element inside a fixed page. That page
 * is loaded once when the views are set up, and its viewer script is fetched from unpkg as a
 * module, so JavaScript must be on. A close icon dismisses the sheet, and onDismissCallback lets
 * the caller react to any dismissal.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.content.DialogInterface
import android.text.TextUtils
import android.webkit.WebSettings
import androidx.viewbinding.ViewBinding
import app.productdetails.callbacks.Image3dSheetOnShowListener
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBinding3
import utils.DrawableFactory

class Image3dBottomSheetFragment: NewBaseBottomSheetFragment<ViewBinding, BaseViewModel>() {

    companion object{
        /**
         * This is the argument key whose value becomes the model-viewer src, not a full HTML body.
         */
        const val ID = "html_body"

        @JvmField
        val INIT_FLAG: Int = 0
    }

    /**
     * This is null when the arguments or the key are missing; in that case nothing is loaded into
     * the web view.
     */
    private val htmlBody : String? by lazy{ arguments?.getString(ID) }

    override fun getViewModelClass() =
        BaseViewModel::class.java

    override fun createBinding(): ViewBinding =
        DataBindingUtil.inflate<WebViewBinding3>(layoutInflater, R.layout.fragment_3d_image, null, false).apply {
            lifecycleOwner = this@Image3dBottomSheetFragment
        }

    override fun initViews() {
        dialog?.setOnShowListener(Image3dSheetOnShowListener(this))
        val dataBinding = binding as WebViewBinding3
        dataBinding.icon.apply {
            background = DrawableFactory.createBackground(
                cornerRadius = c_2.q(this,60f),
                strokeColor  = c_2.h(R.color.transparent_gray,this)
            )
            // Tapping the icon dismisses the sheet, which also runs onDismissCallback through
            // onDismiss.
            setOnClickListener {
                dismiss()
            }
        }
        dataBinding.webView . apply{
            settings.domStorageEnabled = true
            // JavaScript is needed because the viewer is a script module; DOM storage is enabled
            // alongside it.
            settings.javaScriptEnabled = true
            settings.loadsImagesAutomatically = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // For example, a.glb?x=1&y=2 is inserted as a.glb?x=1&amp;y=2, which the page reads
            // back as the original URL.
            htmlBody?.let {
                // The model URL is escaped so it cannot break out of the src attribute
                val yourString = "\n" +
                        "     <header>\n" +
                        "    <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>\n" +
                        "    <style type=\"text/css\">\n" +
                        "    #viewer {\n" +
                        "          max-height:100%;\n" +
                        "        height:100%;\n" +
                        "          max-width:100%;\n" +
                        "        width:100%;\n" +
                        "    }\n" +
                        "    </style>\n" +
                        "</header>\n" +
                        "    <body>\n" +
                        "            <script type=\"module\" src=\"https://unpkg.com/@google/model-viewer/dist/model-viewer.min.js\"></script>\n" +
                        "            <model-viewer ar\n" +
                        "            id=\"viewer\"\n" +
                        "                  ar-modes=\"webxr\"\n" +
                        "                  environment-image=\"neutral\" auto-rotate camera-controls\n" +
                        "                  alt=\"A 3D model of an astronaut.\"\n" +
                        "                  src=\"${TextUtils.htmlEncode(it)}\"></model-viewer>\n" +
                        "    </body>\n" +
                        "  \n" +
                        "    "
                // The asset base URL lets relative paths in the page resolve against the app's
                // assets; the history URL is left null.
                dataBinding.webView.loadDataWithBaseURL("file:///android_asset/", yourString, "text/html", "UTF-8", null)
            }

        }
    }

    /**
     * This runs after the base onDismiss for every dismissal that reaches onDismiss; when it is
     * null, nothing extra runs.
     */
    var onDismissCallback : (()->Unit)? = null
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
