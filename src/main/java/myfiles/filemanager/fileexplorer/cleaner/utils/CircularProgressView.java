package myfiles.filemanager.fileexplorer.cleaner.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An indeterminate circular progress indicator: an arc in the theme's accent colour turning around
 * the centre, optionally over a full track ring drawn at a chosen alpha.
 */
public class CircularProgressView extends View {
    /** Degrees the arc turns per second. */
    private static final float DEGREES_PER_SECOND = 360f;
    private static final float ARC_SWEEP = 90f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private float backgroundAlpha = 0.2f;
    private boolean backgroundAlphaEnabled;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = array.getColor(0, 0xFF2196F3);
        array.recycle();
        float strokeWidth = 4f * getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(color);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(color);
        updateTrackAlpha();
    }

    /** Sets the alpha (0 to 1) of the track ring behind the arc. */
    public void setBackgroundAlphColor(float alpha) {
        backgroundAlpha = Math.max(0f, Math.min(1f, alpha));
        updateTrackAlpha();
        invalidate();
    }

    /** Turns the track ring behind the arc on or off. */
    public void setBackgroundAlphaEnabled(boolean enabled) {
        backgroundAlphaEnabled = enabled;
        invalidate();
    }

    private void updateTrackAlpha() {
        trackPaint.setAlpha(Math.round(backgroundAlpha * 255));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = arcPaint.getStrokeWidth() / 2f;
        ringBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                w - getPaddingRight() - inset, h - getPaddingBottom() - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundAlphaEnabled) {
            canvas.drawOval(ringBounds, trackPaint);
        }
        // The start angle follows the drawing time, so each frame turns the arc a little further.
        float startAngle = (getDrawingTime() % 1000L) / 1000f * DEGREES_PER_SECOND;
        canvas.drawArc(ringBounds, startAngle, ARC_SWEEP, false, arcPaint);
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
