/*
 * Draws a day or night arc for a sun or moon: a dashed circular track cut by a horizon line, a
 * filled wedge up to the current position, rise and set time labels, end dots and a small sun or
 * moon icon riding the track. onMeasure works out the arc geometry from the view size, then the
 * current angle from the stored rise and set times. setTimes formats the labels and recomputes
 * that angle. Every draw helper shares one Paint, so each sets what it needs, and drawContent
 * fixes their order. A 0-to-100 animator scales the drawn angle, so the fill and icon sweep out
 * from the rise end.
 */
package com.quaronia.accurate.weather.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import com.quaronia.accurate.weather.util.ThemeHelper;
import com.weather.channel.accurate.widget.R;

import java.lang.ref.WeakReference;
import java.util.TimeZone;

public class SunMoonRiseSetView extends View {

    /**
     * Mode values for setTimes and setCurrentMode. MODE_SUN draws the sun icon and always draws
     * both end dots; any other value draws the moon icon.
     */
    public static final int MODE_SUN = 0;
    public static final int MODE_MOON = 1;

    private float radius;
    /**
     * Animation percent, 0 to 100, multiplied into currentAngle when drawing. It starts at 0, so
     * the fill and icon stay at the rise end until the animator runs.
     */
    private int progress;
    /**
     * Rise and set instants in epoch milliseconds, kept so onMeasure can recompute currentAngle
     * once the geometry changes.
     */
    private long riseTime;
    private long setTime;
    private int mode;

    /**
     * Canvas y of the horizon line; the dots sit on it and the labels hang below it.
     */
    private float horizonY;
    /**
     * Degrees above the horizontal at which the circle meets the horizon, from asin in onMeasure.
     * It is negative when the horizon lies below the circle's centre, which makes the track longer
     * than 180 degrees.
     */
    private float startAngle;
    private float width;
    private float height;
    private String riseText;
    private String setText;
    private float textMargin;
    private float iconSize;

    private String timeLabel;

    private Context context;
    private WeakReference<Bitmap> sunBitmapRef;
    private WeakReference<Bitmap> moonBitmapRef;
    /**
     * Lower bound for the dot radius, 5dp, set in initView.
     */
    private float minDotRadius;

    /**
     * All three constructors run the same field setup and then initView. The context field stays
     * null until initView assigns it at its end.
     */
    public SunMoonRiseSetView(Context context) {
        super(context);
        riseText = StringDecoder.decode("", "");
        setText = StringDecoder.decode("", "");
        arcBounds = new float[4];
        timeLabel = StringDecoder.decode("", "");
        this.context = null;
        iconSize = 0;
        progress = 0;
        startAngle = 0;
        arcColor = ThemeHelper.parseColor(getContext(), StringDecoder.decode("", ""));
        textColor = ThemeHelper.parseColor(getContext(), StringDecoder.decode("", ""));
        horizonColor = ThemeHelper.parseColor(getContext(), StringDecoder.decode("", ""));
        dotColor = ThemeHelper.parseColor(getContext(), StringDecoder.decode("", ""));

        matrix = new Matrix();
        mode = MODE_SUN;
        initView(context);
    }

    public SunMoonRiseSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        riseText = StringDecoder.decode("", "");
        setText = StringDecoder.decode("", "");
        arcBounds = new float[4];
        timeLabel = StringDecoder.decode("", "");
        this.context = null;
        iconSize = 0;
        progress = 0;
        startAngle = 0;
        arcColor = ThemeHelper.parseColor(getContext(), StringDecoder.decode("", ""));
        textColor = ThemeHelper.parseColor(getContext(), StringDecoder.decode("", ""));
        horizonColor = ThemeHelper.parseColor(getContext(), StringDecoder.decode("", ""));
        dotColor = ThemeHelper.parseColor(getContext(), StringDecoder.decode("", ""));

        matrix = new Matrix();
        mode = MODE_SUN;
        initView(context);
    }

    public SunMoonRiseSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        riseText = StringDecoder.decode("", "");
        setText = StringDecoder.decode("", "");
        arcBounds = new float[4];
        timeLabel = StringDecoder.decode("", "");
        this.context = null;
        iconSize = 0;
        progress = 0;
        startAngle = 0;
        arcColor = ThemeHelper.parseColor(getContext(), StringDecoder.decode("", ""));
        textColor = ThemeHelper.parseColor(getContext(), StringDecoder.decode("", ""));
        horizonColor = ThemeHelper.parseColor(getContext(), StringDecoder.decode("", ""));
        dotColor = ThemeHelper.parseColor(getContext(), StringDecoder.decode("", ""));

        matrix = new Matrix();
        mode = MODE_SUN;
        initView(context);
    }

    /**
     * Sweep from the rise end to the present time, in degrees, before the animation progress
     * scales it.
     */
    private float currentAngle = 0;

    Matrix matrix;
    @ColorInt
    private int arcColor;

    @ColorInt
    private int textColor;

    @ColorInt
    private int horizonColor;

    @ColorInt
    private int dotColor;
    /**
     * Left, top, right and bottom of the square holding the arc's circle, filled in onMeasure.
     */
    private float[] arcBounds;

    public static final long ANIMATION_DURATION = 1500;

    private ValueAnimator animator;

    private Paint paint;

    /**
     * Returns degrees along the track from the rise end. The value is linear in time between rise
     * and set, equals the full track length 180 - 2 * startAngle at or after set, and equals
     * startAngle at or before rise. For example, with startAngle 0, rise at 06:00, set at 18:00
     * and now 12:00, the result is 180 * 6h / 12h = 90, the top of the arc.
     */
    public float computeSweepAngle(long riseTime, long setTime, long currentTime) {
        if (currentTime <= riseTime) {
            return startAngle;
        } else if (currentTime >= setTime) {
            return 180 - startAngle * 2;

        } else if (currentTime < setTime && currentTime > riseTime && setTime > riseTime) {
            return (180 - startAngle * 2) * (currentTime - riseTime) / (setTime - riseTime);
        } else {
            return 0;
        }

    }


    /**
     * Maps an angle measured from the circle's left point, rising over the top, to canvas x. An
     * angle of 0 gives the left edge, 90 the centre column and 180 the right edge. Angle a here
     * matches drawArc angle 180 + a, so both frames agree. The result is truncated to int.
     */
    public int pointXAt(double angle) {
        return (int) (1 * radius * (1 - Math.cos(2 * Math.PI * angle / 360)) + arcBounds[0]);
    }

    /**
     * Uses the same frame for y: 0 and 180 give the centre height, and 90 gives the top of the arc
     * at arcBounds[1].
     */
    public int pointYAt(double angle) {
        return (int) (radius * (1 - Math.sin(2 * Math.PI * angle / 360)) + arcBounds[1]);
    }

    /**
     * Strokes the whole track from canvas angle 180 + startAngle through a sweep of 180 - 2 *
     * startAngle. It uses 0.5dp lines with equal 2dp dashes and gaps. The path effect is cleared
     * afterwards because the shared paint is reused.
     */
    private void drawDashedArc(Canvas canvas, int color) {
        paint.setColor(color);
        paint.setStrokeWidth(DeviceUtils.dpToPx(getContext(), 0.5f));
        float dashLength = DeviceUtils.dpToPx(getContext(), 2);
        DashPathEffect effect = new DashPathEffect(new float[]{dashLength, dashLength, dashLength, dashLength}, 1);
        paint.setPathEffect(effect);
        paint.setStyle(Paint.Style.STROKE);
        RectF rect = new RectF();
        rect.set((int) arcBounds[0], (int) arcBounds[1], (int) arcBounds[2], (int) arcBounds[3]);
        float startAngle = this.startAngle;
        canvas.drawArc(rect, startAngle + 180, 180 - startAngle * 2, false, paint);
        paint.setPathEffect(null);
    }

    /**
     * Fills the region between the travelled arc and the horizon. The arc runs from the rise end
     * by the animated angle, a straight line drops to the horizon below its tip, and close()
     * returns to the arc start. This method also switches the paint to FILL, which the later dots
     * rely on.
     */
    private void drawSweepFill(Canvas canvas, int color) {
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        RectF rect = new RectF();
        rect.set((int) arcBounds[0], (int) arcBounds[1], (int) arcBounds[2], (int) arcBounds[3]);
        Path path = new Path();
        path.addArc(rect, 180 + startAngle, currentAngle * progress / 100);
        path.lineTo(pointXAt(startAngle + currentAngle * progress / 100), (int) horizonY);
        path.close();
        canvas.drawPath(path, paint);
    }


    /**
     * drawLine ignores the paint style, so the FILL left by drawSweepFill does not affect this
     * line.
     */
    private void drawHorizonLine(Canvas canvas, int color) {
        paint.setColor(color);
        paint.setPathEffect(null);
        paint.setStrokeWidth(DeviceUtils.dpToPx(getContext(), 0.5f));
        canvas.drawLine(0, (int) horizonY, width, (int) horizonY, paint);
    }

    /**
     * Paints back to front, so the icon, drawn last, covers the arc, fill and dots. The icon is
     * skipped when no angle has been swept. It is also skipped when the sweep has reached the set
     * end and the animation is done, so after set only the track shows.
     */
    private void drawContent(Canvas canvas) {
        drawDashedArc(canvas, arcColor);
        drawSweepFill(canvas, arcColor);
        drawLabels(canvas, textColor);
        drawHorizonLine(canvas, horizonColor);
        drawDots(canvas, dotColor);

        if (currentAngle > 0) {
            if (currentAngle >= 180 - startAngle * 2 && progress == 100) {
                return;
            }
            drawIcon(canvas);
        }
    }

    /**
     * Scales the bitmap to an iconSize square, then translates it so its centre lands on the arc
     * point for the animated angle.
     */
    private void drawIcon(Canvas canvas) {
        Bitmap icon;
        if (mode == MODE_SUN) {
            icon = getSunBitmap();
        } else {
            icon = getMoonBitmap();
        }
        matrix.reset();

        matrix.postScale(iconSize / icon.getWidth(), iconSize / icon.getHeight());
        float dx = pointXAt(startAngle + currentAngle * progress / 100) - iconSize / 2;
        float dy = pointYAt(startAngle + currentAngle * progress / 100) - iconSize / 2;
        matrix.postTranslate(dx, dy);
        paint.setPathEffect(null);
        canvas.drawBitmap(icon, matrix, paint);
    }

    /**
     * Decodes the moon resource lazily and holds it only weakly, so the garbage collector may
     * reclaim it; once the reference is cleared, the bitmap is decoded again. The returned local
     * is a strong reference that keeps the bitmap alive for the current draw.
     */
    private Bitmap getMoonBitmap() {
        if (moonBitmapRef == null) {
            moonBitmapRef = new WeakReference<Bitmap>(BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon));
        }
        Bitmap bitmap = moonBitmapRef.get();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.litte_moon);
            moonBitmapRef = new WeakReference<Bitmap>(bitmap);
        }
        return bitmap;
    }

    /**
     * Caches the sun resource weakly, in the same way as getMoonBitmap.
     */
    private Bitmap getSunBitmap() {
        if (sunBitmapRef == null) {
            sunBitmapRef = new WeakReference<Bitmap>(BitmapFactory.decodeResource(getResources(), R.mipmap.litte_sun));
        }
        Bitmap bitmap = sunBitmapRef.get();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.litte_sun);
            sunBitmapRef = new WeakReference<Bitmap>(bitmap);
        }
        return bitmap;
    }


    /**
     * The dot radius is radius / 35 but at least 5dp. With a 120dp radius, 120 / 35 is about
     * 3.4dp, so 5dp is used.
     */
    private void drawDots(Canvas canvas, int color) {
        float dotRadius = Math.max(radius / 35, minDotRadius);
        paint.setColor(color);
        paint.setPathEffect(null);
        // pointXAt(360 - startAngle) equals pointXAt(startAngle) because cosine is symmetric about
        // 360, so this dot marks the rise end.
        canvas.drawCircle(pointXAt(360 - startAngle), horizonY, dotRadius, paint);
        float currentDotY = pointYAt(startAngle + currentAngle * progress / 100);
        // The set-end dot is always drawn for the sun. For the moon it is drawn only when the
        // current arc point is more than 10dp from the horizon. This check reads the context field
        // that initView assigns.
        if (Math.abs(horizonY - currentDotY) > DeviceUtils.dpToPx(context, 10) || mode == MODE_SUN) {
            canvas.drawCircle(pointXAt(startAngle + 180), horizonY, dotRadius, paint);
        }
    }


    /**
     * Both labels share a baseline iconSize / 2 + 0.6 * textMargin below the horizon. Their x
     * shifts with text length: the rise label starts left of arcBounds[0] by 0.1 * textMargin per
     * character, and the set label starts left of arcBounds[2] by 0.4 * textMargin per character.
     * For a five-character label with textMargin 14dp, those shifts are 7dp and 28dp.
     */
    private void drawLabels(Canvas canvas, int color) {
        paint.setColor(color);
        paint.setTextSize(DeviceUtils.dpToPx(getContext(), 13));

        paint.setTypeface(FontCache.getFontVariant2());
        paint.setPathEffect(null);
        canvas.drawText(riseText, (float) (arcBounds[0] - textMargin * 0.1 * riseText.length()), (float) (horizonY + iconSize / 2 + textMargin * 0.6), paint);
        canvas.drawText(setText, (float) (arcBounds[2] - textMargin * 0.4 * setText.length()), (float) (horizonY + iconSize / 2 + textMargin * 0.6), paint);

    }


    /**
     * Builds the linear animator that drives progress from 0 to 100 over ANIMATION_DURATION
     * milliseconds, and draws on a software layer. Both the end and cancel callbacks force
     * progress to 100, so a finished or stopped animation leaves the full current position drawn.
     */
    private void initView(Context context) {
        minDotRadius = DeviceUtils.dpToPx(context, 5);
        initPaint();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::onProgressUpdate);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progress = 100;
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                progress = 100;
                invalidate();
            }
        });
        this.context = context;
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Each frame copies the animated integer into progress and redraws.
     */
    private void onProgressUpdate(ValueAnimator valueAnimator) {
        progress = (Integer) valueAnimator.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);

    }

    /**
     * When neither dimension is EXACTLY, width is 300dp and height is 150dp plus 1.2 * textMargin
     * (16.8dp), giving 166.8dp. The wide branch applies because 300 > (166.8 - 16.8) * 1.8 = 270.
     * That gives radius 0.4 * 300 = 120dp and horizonY 0.9 * 166.8 - 16.8 = 133.32dp. In narrower
     * views the radius comes from the height instead, so the arc fits vertically.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textMargin = DeviceUtils.dpToPx(getContext(), 14);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthMode != MeasureSpec.EXACTLY) {
            width = DeviceUtils.dpToPx(getContext(), 300);
        } else if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            height = ((float) DeviceUtils.dpToPx(getContext(), 150) + (float) (textMargin * 1.2));
        } else if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension((int) width, (int) height);
        iconSize = DeviceUtils.dpToPx(getContext(), 24.57f);//小太阳宽度
        radius = (float) (width > (height - textMargin * 1.2) * 1.8 ? width * 0.4 : height * 0.8 - textMargin * 1.2);
        horizonY = (float) (height * 0.9 - textMargin * 1.2);
        arcBounds[0] = (width) / 2 - radius;
        arcBounds[1] = (iconSize / 2);
        arcBounds[2] = (width / 2 + radius);
        arcBounds[3] = (radius * 2 + iconSize / 2);
        // The circle's centre sits at arcBounds[1] + radius, so the numerator is the centre's
        // height above the horizon and the result is the angle where the circle crosses horizonY.
        // In the default case, (120 - 133.32 + 12.285) / 120 is about -0.0086, so startAngle is
        // about -0.49 degrees and the track spans about 180.99 degrees.
        startAngle = (float) Math.toDegrees(Math.asin((radius - horizonY + iconSize / 2) / radius));

        // currentAngle depends on startAngle, so it is recomputed after the geometry. Any value
        // setTimes computed earlier used the previous startAngle.
        long now = System.currentTimeMillis();
        currentAngle = computeSweepAngle(riseTime, setTime, now);
    }

    /**
     * Picks a time pattern by the device's 24-hour setting and formats both labels in the given
     * time zone. The stored millis then feed computeSweepAngle with the current clock. This method
     * only invalidates, so the measured geometry is kept.
     */
    public void setTimes(int currentMode, long riseTimeMills, long setTimeMills, TimeZone timeZone) {
        this.mode = currentMode;
        String pattern;
        if (DateFormatUtil.is24HourFormat()) {
            pattern = StringDecoder.decode("", "");
        } else {
            pattern = StringDecoder.decode("", "");
        }
        riseText = DateFormatUtil.formatCustom(riseTimeMills, pattern, timeZone);
        setText = DateFormatUtil.formatCustom(setTimeMills, pattern, timeZone);
        riseTime = riseTimeMills;
        setTime = setTimeMills;
        currentAngle = computeSweepAngle(riseTimeMills, setTimeMills, System.currentTimeMillis());
        invalidate();
    }

    /**
     * Starts only when the animator is neither started nor running, so repeated calls do not
     * restart a sweep in progress. A call after completion replays the sweep from 0.
     */
    public void startAnimation() {
        if (!animator.isStarted() && !animator.isRunning()) {
            animator.start();
        }
    }

    /**
     * Cancelling triggers the listener that sets progress to 100.
     */
    public void stopAnimation() {
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * Switches only the icon and the set-dot rule; the labels and angle stay those from the last
     * setTimes call.
     */
    public void setCurrentMode(int currentMode) {
        this.mode = currentMode;
        invalidate();
    }

}
