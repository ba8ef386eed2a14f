// Stand-in for com.yqritc:recyclerview-flexibledivider (FlexibleDividerDecoration), no longer served:
// a RecyclerView item decoration that draws a divider (a drawable, or a line of a color) after each item.
// Without a drawable or a color it uses the theme's android:listDivider.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    protected final Drawable drawable;
    protected final Paint paint;
    protected final int size;
    protected final boolean showLastDivider;
    private final Rect bounds = new Rect();

    protected FlexibleDividerDecoration(Builder<?> builder) {
        Drawable d = builder.drawable;
        Paint p = null;
        if (d == null && builder.color != null) {
            p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(builder.color);
            p.setStyle(Paint.Style.FILL);
        } else if (d == null) {
            TypedArray a = builder.context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            d = a.getDrawable(0);
            a.recycle();
        }
        drawable = d;
        paint = p;
        int s = builder.size;
        if (s < 0) s = d != null ? intrinsicSize(d) : 2;
        size = Math.max(0, s);
        showLastDivider = builder.showLastDivider;
    }

    /** The drawable's own thickness across the divider. */
    protected abstract int intrinsicSize(Drawable d);

    /** Where the divider of {@code child} goes, within the parent's padding. */
    protected abstract void dividerBounds(RecyclerView parent, View child, Rect out);

    /** Room the divider takes after an item. */
    protected abstract void setOffset(Rect outRect, int size);

    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) return false;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return showLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent, view)) setOffset(outRect, size);
        else outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) continue;
            dividerBounds(parent, child, bounds);
            if (drawable != null) {
                drawable.setBounds(bounds);
                drawable.draw(c);
            } else if (paint != null) {
                c.drawRect(bounds, paint);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        final Context context;
        Drawable drawable;
        Integer color;
        int size = -1;
        boolean showLastDivider;

        protected Builder(Context context) {
            this.context = context;
        }

        public T color(int color) {
            this.color = color;
            this.drawable = null;
            return (T) this;
        }

        public T drawable(int drawableRes) {
            this.drawable = ContextCompat.getDrawable(context, drawableRes);
            this.color = null;
            return (T) this;
        }

        /** Thickness of the divider in pixels. */
        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        /** Also draws a divider after the last item. */
        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }
    }
}
