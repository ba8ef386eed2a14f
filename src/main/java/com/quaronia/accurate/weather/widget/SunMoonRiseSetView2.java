/*
 * Draws a sun or moon path as a dashed arc of a circle that a horizon line cuts. A filled wedge
 * shows how far the day or night has progressed, and small sun and moon icons sit at the arc's two
 * horizon crossings. onMeasure derives all geometry (radius, horizon, bounds, crossing angle) and
 * the current sweep, while setTimes stores the rise and set instants, formats their labels and
 * recomputes the sweep. A ValueAnimator scales the filled sweep from 0 to 100 percent. The draw
 * helpers share one Paint and one Matrix, so each one resets the path effect, and sets colour or
 * style where it needs them, before drawing.
 */
package com.quaronia.accurate.weather.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.FontCache;
import com.weather.channel.accurate.widget.R;

import java.lang.ref.WeakReference;
import java.util.TimeZone;

public class SunMoonRiseSetView2 extends View {

    public static final long ANIMATION_DURATION = 1500;
    public static final int MODE_SUN = 0;
    public static final int MODE_MOON = 1;
    private Paint paint;
    /**
     * Angle in degrees above the horizontal at which the circle meets the horizon line; both ends
     * of the visible arc sit at this angle.
     */
    private float startAngle;
    /**
     * Sweep in degrees from the rising end, as returned by computeSweep; scaled by animatedPercent
     * when drawn.
     */
    private float progress = 0.0f;
    private float padding;
    private float viewHeight;
    private float viewWidth;
    private float arcRadius;
    /**
     * Y of the horizon line, where the arc's two ends and the icons sit.
     */
    private float horizonY;
    private float dotRadius;
    private float sunSize;
    private long riseTime;
    private String riseText = StringDecoder.decode("", "");
    private String setText = StringDecoder.decode("", "");
    /**
     * Animator output from 0 to 100; stays 0 until startAnimation runs, so the filled wedge has no
     * sweep before then, and is forced to 100 when the animation ends or is cancelled.
     */
    private int animatedPercent;
    private long setTime;
    /**
     * Left, top, right and bottom of the circle's bounding square, set in onMeasure; the top sits
     * half an icon below the view top, so an icon centred on the apex starts at y 0.
     */
    private float[] arcBounds = new float[4];
    private Context context;
    private ValueAnimator animator;
    private String label = StringDecoder.decode("", "");
    @ColorInt
    private int arcColor = Color.parseColor(StringDecoder.decode("", ""));
    @ColorInt
    private int moonColor = Color.parseColor(StringDecoder.decode("", ""));
    @ColorInt
    private int horizonColor = Color.parseColor(StringDecoder.decode("", ""));
    @ColorInt
    private int textColor = Color.parseColor(StringDecoder.decode("", ""));
    /**
     * Decoded icons are held weakly and decoded again after collection.
     */
    private WeakReference<Bitmap> sunBitmapRef;
    private WeakReference<Bitmap> moonBitmapRef;

    /**
     * Reused for every bitmap draw and reset before each use, because post operations accumulate.
     */
    Matrix matrix = new Matrix();

    private int mode = MODE_SUN;

    public SunMoonRiseSetView2(Context context) {
        super(context);
        init(context);
    }

    public SunMoonRiseSetView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SunMoonRiseSetView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void drawArcs(Canvas canvas) {
        drawDashedArc(canvas, arcColor);
        drawFilledArc(canvas, arcColor);

        drawSunAndMoonBitmaps(canvas);
    }

    /**
     * Scales the sun or moon icon (chosen by mode) to a sunSize square and centres it on the arc
     * at angle startAngle + progress × percent / 100; startAngle 6.7, progress 83 and percent 50
     * put it at 48.2 degrees, left of the apex at 90.
     */
    private void drawSunOrMoon(Canvas canvas) {
        Bitmap bitmap;

        if (mode == MODE_SUN) {
            bitmap = getSunBitmap();
        } else {
            bitmap = getMoonBitmap();
        }

        matrix.reset();
        float scaleX = sunSize / bitmap.getWidth();
        float scaleY = sunSize / bitmap.getHeight();
        matrix.postScale(scaleX, scaleY);

        float transX = angleToX(startAngle + progress * animatedPercent / 100) - sunSize / 2f;
        float transY = angleToY(startAngle + progress * animatedPercent / 100) - sunSize / 2f;
        matrix.postTranslate(transX, transY);
        paint.setPathEffect(null);

        canvas.drawBitmap(bitmap, matrix, paint);
    }

    /**
     * Puts the sun at the left horizon crossing and the moon at the right one: cos(360 − s) equals
     * cos s, so angleToX(360 − startAngle) is the left end, while cos(180 + s) = −cos s gives the
     * right end; y comes straight from horizonY.
     */
    private void drawSunAndMoonBitmaps(Canvas canvas) {
        paint.setPathEffect(null);

        Bitmap sunBitmap = getSunBitmap();
        matrix.reset();
        float scaleX = sunSize / sunBitmap.getWidth();
        float scaleY = sunSize / sunBitmap.getHeight();
        matrix.postScale(scaleX, scaleY);
        float transX = angleToX(360 - startAngle) - sunSize / 2f;
        float transY = horizonY - sunSize / 2f;
        matrix.postTranslate(transX, transY);
        canvas.drawBitmap(sunBitmap, matrix, paint);

        Bitmap moonBitmap = getMoonBitmap();
        matrix.reset();
        scaleX = sunSize / moonBitmap.getWidth();
        scaleY = sunSize / moonBitmap.getHeight();
        matrix.postScale(scaleX, scaleY);
        transX = angleToX(startAngle + 180) - sunSize / 2f;
        transY = horizonY - sunSize / 2f;
        matrix.postTranslate(transX, transY);
        canvas.drawBitmap(moonBitmap, matrix, paint);
    }

    /**
     * Dot radius is max(arcRadius / 35, 5dp); the left dot is always drawn, the right one is
     * skipped in moon mode while the moving body is within 10dp of the horizon vertically.
     */
    private void drawEndpoints(Canvas canvas, int color) {

        float endpointRadius = Math.max(arcRadius / 35f, dotRadius);
        paint.setColor(color);
        paint.setPathEffect(null);
        canvas.drawCircle(angleToX(360 - startAngle), horizonY, endpointRadius, paint);
        float currentY = angleToY(startAngle + progress * animatedPercent / 100);
        if ((Math.abs(horizonY - currentY) > DeviceUtils.dpToPx(context, 10) || mode == MODE_SUN)) {
            canvas.drawCircle(angleToX(startAngle + 180), horizonY, endpointRadius, paint);
        }
    }

    /**
     * Both labels share a baseline at horizonY + sunSize / 2 + 0.6 padding + 16px, and each is
     * shifted left per character, 0.1 padding for rise and 0.4 padding for set; with padding 42 a
     * 7-character set label starts 117.6px left of the right bound.
     */
    private void drawTimeLabels(Canvas canvas, int color) {
        paint.setColor(color);
        paint.setTextSize(DeviceUtils.dpToPx(getContext(), 13));
        paint.setTypeface(FontCache.getFontVariant2());
        paint.setPathEffect(null);

        canvas.drawText(riseText, (float) (arcBounds[0] - padding * 0.1 * riseText.length()), (float) (horizonY + sunSize / 2f + padding * 0.6) + 16, paint);
        canvas.drawText(setText, (float) (arcBounds[2] - padding * 0.4 * setText.length()), (float) (horizonY + sunSize / 2f + padding * 0.6) + 16, paint);

    }

    /**
     * Fills the region between arc and horizon: the arc runs from the left crossing through the
     * animated sweep, a line drops to the horizon below the current point, and close() returns
     * along the horizon to the start; bounds are truncated to whole pixels.
     */
    private void drawFilledArc(Canvas canvas, int color) {
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);

        RectF outerRectF = new RectF();
        outerRectF.set((int) arcBounds[0], (int) arcBounds[1], (int) arcBounds[2], (int) arcBounds[3]);

        Path path = new Path();
        path.addArc(outerRectF, 180 + startAngle, progress * animatedPercent / 100);
        path.lineTo(angleToX(startAngle + progress * animatedPercent / 100), (int) horizonY);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Strokes the whole visible arc, sweep 180 − 2 × startAngle from the left crossing, with 2dp
     * dashes and 2dp gaps at 0.5dp width; the effect is cleared afterwards so the following fill
     * is solid.
     */
    private void drawDashedArc(Canvas canvas, int color) {
        paint.setColor(color);

        paint.setStrokeWidth(DeviceUtils.dpToPx(getContext(), 0.5f));
        float dashSize = DeviceUtils.dpToPx(getContext(), 2);
        DashPathEffect effect = new DashPathEffect(new float[]{dashSize, dashSize, dashSize, dashSize}, 1);
        paint.setPathEffect(effect);
        paint.setStyle(Paint.Style.STROKE);
        RectF outerRectF = new RectF();
        outerRectF.set((int) arcBounds[0], (int) arcBounds[1], (int) arcBounds[2], (int) arcBounds[3]);
        canvas.drawArc(outerRectF, 180 + startAngle, 180 - startAngle * 2, false, paint);
        paint.setPathEffect(null);
    }

    private void init(Context context) {
        dotRadius = DeviceUtils.dpToPx(context, 5);
        initPaint();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        // Each animated value redraws the view; the cancel and end listeners pin the value at 100
        // so an interrupted ramp shows the full sweep.
        animator.addUpdateListener(animation -> onAnimatedValue(animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animatedPercent = 100;
                invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animatedPercent = 100;
                invalidate();
            }
        });
        // Kept for the dp conversion in drawEndpoints.
        this.context = context;
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private void onAnimatedValue(ValueAnimator animation) {
        animatedPercent = (Integer) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * Maps a time to a sweep in degrees: at or before rise it returns startAngle, at or after set
     * the full 180 − 2 × startAngle, in between a linear share truncated to int. Rise 06:00, set
     * 18:00, time 12:00 and startAngle 6.74 give int(166.5 × 0.5) = 83. The between test also
     * keeps the divisor above zero.
     */
    public int computeSweep(long riseTime, long setTime, long to) {
        if (to <= riseTime) {
            return (int) startAngle;
        }

        if (to >= setTime) {
            return (int) (180 - startAngle * 2);
        }

        if (to < setTime && to > riseTime && setTime > riseTime) {
            return (int) ((180 - startAngle * 2) * (to - riseTime) / (float) (setTime - riseTime));
        }
        return 0;
    }

    /**
     * Left edge plus r(1 − cos θ): θ 0 gives the left edge, 90 the centre, 180 the right edge.
     */
    public int angleToX(double angle) {
        return (int) (arcBounds[0] + arcRadius * (1 - Math.cos(angle * 2 * Math.PI / 360)));
    }

    /**
     * Top plus r(1 − sin θ), with y growing downward: θ 90 gives the top, 0 and 180 the centre
     * height.
     */
    public int angleToY(double angle) {
        return (int) (arcBounds[1] + arcRadius * (1 - Math.sin(angle * 2 * Math.PI / 360)));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawArcs(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        padding = DeviceUtils.dpToPx(getContext(), 14);

        // Any mode but EXACTLY ignores the spec size and uses 300dp width, and below 150dp plus
        // 1.2 padding height.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            viewWidth = DeviceUtils.dpToPx(getContext(), 300);
        } else if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            viewHeight = DeviceUtils.dpToPx(getContext(), 150) + (float) (padding * 1.2);
        } else if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension((int) viewWidth, (int) viewHeight);

        sunSize = DeviceUtils.dpToPx(getContext(), 24.57f);

        // Wide views (width above 1.8 × (height − 1.2 padding)) take 0.4 of the width as radius,
        // others 0.8 height − 1.2 padding; 900 × 450 px with padding 42 gives 900 > 719.3, so
        // radius 360 and horizonY 354.6.
        arcRadius = (float) (viewWidth > 1.8 * (viewHeight - padding * 1.2) ? viewWidth * 0.4 : viewHeight * 0.8 - padding * 1.2);
        horizonY = (float) (viewHeight * 0.9 - padding * 1.2);
        arcBounds[0] = viewWidth / 2 - arcRadius;
        arcBounds[1] = sunSize / 2;
        arcBounds[2] = viewWidth / 2 + arcRadius;
        arcBounds[3] = sunSize / 2 + arcRadius * 2;
        // Sine of the crossing angle is (circle centre y − horizonY) / r; with the example above,
        // centre y is 36.86 + 360, so s = asin(42.26 / 360) ≈ 6.74 degrees.
        startAngle = (float) Math.toDegrees(Math.asin((arcRadius - horizonY + sunSize / 2) / arcRadius));

        // The sweep follows the clock at measure time, so it refreshes on each layout pass as well
        // as in setTimes.
        long m = System.currentTimeMillis();

        progress = computeSweep(riseTime, setTime, m);

    }

    /**
     * Formats both labels in the given zone with a pattern picked by the device's 24-hour setting,
     * then recomputes the sweep against the current clock; the animation is not restarted.
     */
    public void setTimes(int mode, long riseTime, long setTime, TimeZone timeZone) {
        this.mode = mode;
        String encoded;
        String key;
        if (DateFormatUtil.is24HourFormat()) {
            encoded = "";
            key = "";
        } else {
            encoded = "";
            key = "";
        }
        String pattern = StringDecoder.decode(encoded, key);
        riseText = DateFormatUtil.formatCustom(riseTime, pattern, timeZone);
        setText = DateFormatUtil.formatCustom(setTime, pattern, timeZone);
        this.riseTime = riseTime;
        this.setTime = setTime;
        progress = computeSweep(riseTime, setTime, System.currentTimeMillis());
        invalidate();
    }

    /**
     * Calls while the animator is started or running are ignored, so repeated calls do not restart
     * the ramp.
     */
    public void startAnimation() {
        if (!animator.isStarted() && !animator.isRunning())
            animator.start();
    }

    /**
     * Cancelling runs the listeners set in init, leaving animatedPercent at 100.
     */
    public void stopAnimation() {
        if (animator.isRunning())
            animator.cancel();
    }

    /**
     * Mode affects only which icon drawSunOrMoon uses and the right-dot rule in drawEndpoints.
     */
    public void setCurrentMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * Returns the cached icon or decodes it anew; the local variable holds a strong reference, so
     * the bitmap cannot be collected between the check and the return.
     */
    private Bitmap getMoonBitmap() {

        if (moonBitmapRef == null) {
            moonBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon));
        }

        Bitmap moonBitmap = moonBitmapRef.get();

        if (moonBitmap == null) {
            moonBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon);
            moonBitmapRef = new WeakReference<>(moonBitmap);
        }

        return moonBitmap;

    }

    /**
     * Same weak cache as getMoonBitmap, for the sun icon.
     */
    private Bitmap getSunBitmap() {

        if (sunBitmapRef == null) {
            sunBitmapRef = new WeakReference<>(BitmapFactory.decodeResource(getResources(), R.mipmap.litte_sun));
        }

        Bitmap sunBitmap = sunBitmapRef.get();

        if (sunBitmap == null) {
            sunBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.litte_sun);
            sunBitmapRef = new WeakReference<>(sunBitmap);
        }

        return sunBitmap;

    }

}
