/*
 * Draws grouped-list headers over a RecyclerView. Items the callback marks as group starts get a
 * top gap of dividerHeight, and onDrawOver fills that gap with a gray band, two thin lines and the
 * group title; other items get a short inset line above them. The first visible child always gets
 * a header pinned at the top padding, which is pushed upward as its group ends and so acts as a
 * sticky header. Without a callback no space is reserved and nothing is drawn.
 */
package com.quaronia.accurate.weather.ui.common;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.util.ThemeHelper;
import com.weather.channel.accurate.widget.R;

public class GroupDividerDecoration extends RecyclerView.ItemDecoration {


    private int dividerHeight;

    private int lineWidth;// line width;

    private Paint paint;

    private Paint linePaint;// line paint;

    private Paint.FontMetrics fontMetrics;

    private Rect bounds;

    private GroupCallback callback;

    /**
     * @param groupDividerHeight  group header height ，px
     * @param callback decides which positions start a group and supplies their titles
     */
    public GroupDividerDecoration(int groupDividerHeight, GroupCallback callback) {
        this.dividerHeight = groupDividerHeight;
        lineWidth = 1;
        bounds = new Rect();
        this.callback = callback;

        paint = new Paint();
        paint.setColor(Color.BLUE);
        // Fill the rectangle；
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        fontMetrics = new Paint.FontMetrics();
        // text size
        paint.setTextSize(groupDividerHeight / 3.0f);
        fontMetrics = paint.getFontMetrics();

        linePaint = new Paint();

        // Lines use this bitmap tiled in both directions rather than a solid color.
        linePaint.setShader(new BitmapShader(
                BitmapFactory.decodeResource(App.context().getResources(), R.drawable.shixian),
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so items that do not start a group get no extra space.
        super.getItemOffsets(outRect, view, parent, state);
        if (callback == null) {
            return;
        }
        // A view being removed yields RecyclerView.NO_POSITION, which reaches the callback
        // unchanged.
        int position = parent.getChildAdapterPosition(view);

        // Leave room for the group header above the first item of a group.
        if (callback.isGroupStart(position)) {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (callback == null) {
            return;
        }
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View view = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(view);

            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            if (i != 0) {// The first item is drawn in a different way.
                if (callback.isGroupStart(position)) { // Is first
                    final int bottom = view.getTop();
                    final int top = bottom - dividerHeight;


                    paint.setColor(App.context().getResources().getColor(R.color.gray_content_bg));

                    c.drawRect(left, top, right, bottom, paint);


                    // Lines lineWidth pixels thick edge the band at its top and at its bottom.
                    bounds.set(left, top, right, top + lineWidth);
                    c.drawRect(bounds, linePaint);
                    bounds.set(left, bottom - lineWidth, right, bottom);
                    c.drawRect(bounds, linePaint);

                    paint.setColor(ThemeHelper.parseColor(App.context(), StringDecoder.decode("", "")));
                    String text = callback.getGroupText(position);

                    // Baseline of the group title inside the header area.
                    final float baseLine = bottom - fontMetrics.descent - fontMetrics.ascent / 2.0f
                            - dividerHeight / 2.0f;

                    // The baseline above subtracts descent, adds half the ascent's size and rises
                    // by half a header; with ascent -18, descent 5, header 60 and bottom 100 it is
                    // 100 - 5 + 9 - 30 = 74. The text starts a third of the header height in from
                    // the left padding.
                    float drawPositionX = left + (dividerHeight / 3.0f);

                    c.drawText(text, drawPositionX, baseLine, paint);

                } else {// Ordinary item: draw a thin divider line.
                    final int top = view.getTop();
                    if (top >= dividerHeight) { // Only drawn when the item's top is at least the header height.

                        final int bottom = top - lineWidth;
                        // The line is inset by a quarter of the header height on each side and
                        // ends at the item's top.
                        bounds.set(left + dividerHeight / 4, bottom, right - dividerHeight / 4, top);

                        c.drawRect(bounds, linePaint);// draw

                    }
                }
            } else {//The first item has a different plot from the general plot.
                // If the callback marks this item as a group header and its bottom is less than
                // one header height below the padding, the header moves up to end at the item's
                // bottom. Example: padding 0, header 60 and bottom 40 give -20, so the band spans
                // -20 to 40.
                int top = parent.getPaddingTop();
                if (callback.isGroupHeader(position)) {
                    int bottom = view.getBottom() - dividerHeight;
                    if (bottom < top) {
                        top = bottom;
                    }
                }//Drawing
                top = top + dividerHeight;
                paint.setColor(App.context().getResources().getColor(R.color.gray_content_bg));
                c.drawRect(left, top - dividerHeight, right, top, paint);

                //Draw the bottom line
                bounds.set(left, top - lineWidth, right, top);
                c.drawRect(bounds, linePaint);

                paint.setColor(ThemeHelper.parseColor(App.context(), StringDecoder.decode("", "")));

                // The title is taken for the first visible child's position even when that item
                // does not start a group.
                String text = callback.getGroupText(position);
                float baseline = top - fontMetrics.descent - fontMetrics.ascent / 2.0f
                        - dividerHeight / 2.0f;
                float dx = left + (dividerHeight / 3.0f);

                c.drawText(text, dx, baseline, paint);
            }

        }
    }

    /**
     * 通过接口的抽象方法，实现外部小组的判定
     */
    public interface GroupCallback {

        /**
         * Asked only for the first visible child, to decide whether the pinned header is pushed
         * up.
         */
        boolean isGroupHeader(int position);

        /**
         * Decides both the reserved top gap and where full headers are drawn for children after
         * the first.
         */
        boolean isGroupStart(int position);

        String getGroupText(int position);

    }
}
