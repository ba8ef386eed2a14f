/*
 * Static data-binding adapters for ordinary views. imageUrl and assetImage load images through
 * Glide, and two boolean attributes set selection and visibility. The BindingMethods entry sends
 * android:selected straight to View.setSelected.
 */
package com.quaronia.accurate.weather.binding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quaronia.accurate.weather.StringDecoder;

@BindingMethods({
        @BindingMethod(type = View.class, attribute = "android:selected", method = "setSelected")
})
public class ViewBindingAdapters {

    @BindingAdapter("imageUrl")
    public static void loadImageUrl(ImageView imageView, Object url) {
        // A null url returns early, so the image already shown stays in place and is not cleared.
        if (url == null) {
            return;
        }

        // An Integer value of -1 is also skipped without loading.
        if (url instanceof Integer && ((Integer) url).intValue() == -1) {
            return;
        }

        // Glide will not start a load for a destroyed Activity, so binding after destruction
        // returns early. A context that is not itself an Activity is not checked.
        if (imageView.getContext() instanceof Activity && ((Activity) imageView.getContext()).isDestroyed()) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        Glide.with(imageView.getContext())
                .load(url)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter("assetImage")
    public static void loadAssetImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        // There are no early exits here, unlike loadImageUrl. url is added after the decoded
        // prefix before loading.
        Glide.with(imageView.getContext())
                .load(StringDecoder.decode("", "") + url)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);


    }

    @BindingAdapter("selected")
    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("visibleGone")
    public static void bindVisibility(View view, boolean visible) {
        // False uses GONE, so the view also gives up its layout space instead of leaving a blank
        // gap.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
