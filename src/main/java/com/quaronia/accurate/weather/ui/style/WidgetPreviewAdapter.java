/*
 * Binds the widget-preview list to item_widget rows and reports taps through an ItemClickListener.
 * createBinding inflates a row and attaches a single click handler. bindItem later sets the model
 * and loads the preview image, and the handler reads that model at tap time and forwards it. A
 * private helper makes a scaled copy of the device wallpaper.
 */
package com.quaronia.accurate.weather.ui.style;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.databinding.ItemWidgetBinding;
import com.quaronia.accurate.weather.model.NavigationItem;
import com.quaronia.accurate.weather.ui.common.BaseListAdapter;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.weather.channel.accurate.widget.R;

public class WidgetPreviewAdapter extends BaseListAdapter<NavigationItem, ItemWidgetBinding> {
    private final ItemClickListener<NavigationItem> listener;

    public WidgetPreviewAdapter(ItemClickListener<NavigationItem> listener) {
        this.listener = listener;
    }

    /**
     * Scales the wallpaper to 256 pixels wide while keeping its aspect ratio. For a 1080x1920
     * source the height is 256 * 1920 / 1080 = 455 after integer division, and multiplying first
     * keeps precision. Any failure leaves the result null, whether from a non-bitmap drawable, a
     * zero width, or running out of memory after a System.gc request.
     */
    private Bitmap loadWallpaperBitmap() {
        Bitmap bitmap = null;
        try {
            Drawable drawable = WallpaperManager.getInstance(App.getInstance()).getDrawable();
            if (drawable != null) {
                Bitmap src = ((BitmapDrawable) drawable).getBitmap();
                bitmap = Bitmap.createScaledBitmap(src, 256, 256 * src.getHeight() / src.getWidth(), true);
            }
        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void onItemClick(ItemWidgetBinding binding, View view) {
        // The model is read from the binding at click time, so a recycled row reports the item it
        // currently shows. Before the first bind the model is null and the tap is dropped.
        final NavigationItem item = binding.getModel();
        if (listener != null && item != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    protected boolean areItemsTheSame(NavigationItem oldItem, NavigationItem newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(NavigationItem oldItem, NavigationItem newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemWidgetBinding binding, NavigationItem item) {
        binding.setModel(item);
        // The dark primary color fills the area behind the preview while Glide loads the image.
        binding.imgPreview.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorPrimaryDark));
        Glide.with(binding.getRoot()).load(item.preview).into(binding.imgPreview);
        binding.imgSourceTag.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    protected ItemWidgetBinding createBinding(ViewGroup parent) {
        ItemWidgetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_widget, parent, false);
        binding.getRoot().setOnClickListener(v -> WidgetPreviewAdapter.this.onItemClick(binding, v));
        return binding;
    }
}
