/*
 * Instance data-binding adapters that load images with Glide scoped to the given Fragment, so each
 * request follows that fragment's lifecycle. The methods are not static, so data binding can reach
 * them only through a binding component that supplies an instance of this class.
 */
package com.quaronia.accurate.weather.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quaronia.accurate.weather.StringDecoder;

public class FragmentImageBindingAdapter {
    final Fragment fragment;

    public FragmentImageBindingAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @BindingAdapter("fImageUrl")
    public void loadImageUrl(ImageView imageView, Object url) {
        // Both loaders center-crop and cross-fade. loadAssetImage differs only in putting the
        // decoded string in front of url before loading.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        Glide.with(fragment)
                .load(url)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter("fAssetImage")
    public void loadAssetImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        Glide.with(fragment)
                .load(StringDecoder.decode("", "") + url)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }

}
