/*
 * Dialog fragment that inflates its layout, loads the picture with Glide while a spinner shows,
 * and forwards both button clicks to a callback set by the caller.
 */
package ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import snap.ai.aiart.R
import strings.StringDecoder

/**
 * The Styles tab's pop-up for a new style: its picture (the url in the arguments) with a spinner
 * until it is in, a button to try the style and a close button; [callback] handles both.
 */
class StyleProgressPopDialog : DialogFragment() {
    /**
     * Set by whoever shows the dialog; while it is null, the buttons do nothing.
     */
    var callback: StylePopCallback? = null

    /**
     * attachToRoot is false because the dialog fragment adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_style_progress_pop, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val progress = view.requireViewById<View>(R.id.pb_style_pop)
        // The url is read from the arguments under a key decoded at runtime; with no arguments it
        // is null.
        val url = arguments?.getString(StringDecoder.decode(""))
        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                progress.visibility = View.GONE
                // Returning false lets Glide still put the result into the image view; the spinner
                // hides on success and on failure alike.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                progress.visibility = View.GONE
                return false
            }
        }).into(view.requireViewById<ImageView>(R.id.iv_style_pop))
        view.requireViewById<View>(R.id.btn_style_pop_try).setOnClickListener { callback?.onTry() }
        view.requireViewById<View>(R.id.btn_style_pop_close).setOnClickListener { callback?.onClose() }
    }
}
