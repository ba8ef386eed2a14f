// Stand-in for com.yqritc:recyclerview-flexibledivider's HorizontalDividerItemDecoration (not served):
// horizontal dividers below the items of a vertical list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws each divider directly below its item, following the item's vertical translation, across
 * the list's width inside its padding, and reserves the divider's thickness under the item; a
 * drawable's default thickness is its intrinsic height.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected int intrinsicSize(Drawable d) {
        return d.getIntrinsicHeight();
    }

    @Override
    protected void dividerBounds(RecyclerView parent, View child, Rect out) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
        out.set(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, 0, size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
