// Stand-in for com.yqritc:recyclerview-flexibledivider's VerticalDividerItemDecoration (not served):
// vertical dividers to the right of the items of a horizontal list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws each divider directly right of its item, following the item's horizontal translation, down
 * the list's height inside its padding, and reserves the divider's thickness after the item; a
 * drawable's default thickness is its intrinsic width.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected int intrinsicSize(Drawable d) {
        return d.getIntrinsicWidth();
    }

    @Override
    protected void dividerBounds(RecyclerView parent, View child, Rect out) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
        out.set(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, size, 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
