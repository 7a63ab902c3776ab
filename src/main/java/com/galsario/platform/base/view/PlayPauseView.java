/*
 * View whose setters store a flag or value and invalidate. onDraw sizes everything from the
 * smaller padded side and draws a grey track ring, then an accent arc, then a centred pause or
 * play glyph. The arc is a 90-degree spinner while loading, otherwise a clockwise progress sweep
 * from 12 o'clock. While loading, each frame advances the spinner and schedules the next frame, so
 * the animation keeps going until setLoading(false).
 */
package com.galsario.platform.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galsario.platform.R;

/**
 * Round play / pause button of the mini player: a ring showing the play progress (a spinning arc
 * while loading) around a play triangle or pause bars.
 */
public class PlayPauseView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final Path triangle = new Path();
    private final int trackColor;
    private final int accentColor;

    private boolean playing;
    private boolean loading;
    private float progress;
    private float spinAngle;

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayPauseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both colours are read once from resources when the view is created.
        trackColor = ContextCompat.getColor(context, R.color.gray_level_6);
        accentColor = ContextCompat.getColor(context, R.color.colorAccent);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Shows the playing state (pause bars). */
    public void play() {
        playing = true;
        invalidate();
    }

    /** Shows the paused state (play triangle). */
    public void pause() {
        playing = false;
        invalidate();
    }

    /** @param progress played fraction, 0..1 (NaN or infinity count as 0) */
    public void setProgress(float progress) {
        // Clamps to 0..1: for example, 1.5 becomes 1 and -0.2 becomes 0.
        this.progress = Float.isNaN(progress) || Float.isInfinite(progress) ? 0 : Math.max(0, Math.min(1, progress));
        invalidate();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // Example with size 64: stroke 4 and radius 28, so the stroke's outer edge at 30 stays
        // inside the 32 half-size.
        float stroke = size / 16f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f - stroke;
        // ring uses the same centre and radius as the track circle, so the arcs lie exactly on it.
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(trackColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(accentColor);
        if (loading) {
            // The spinner advances 8 degrees per frame and wraps at 360; postInvalidateOnAnimation
            // redraws on the next frame, so the loop drives itself while loading is true.
            canvas.drawArc(ring, spinAngle, 90, false, paint);
            spinAngle = (spinAngle + 8) % 360;
            postInvalidateOnAnimation();
        } else if (progress > 0) {
            // A start of -90 is 12 o'clock; for example, progress 0.25 sweeps 90 degrees to 3
            // o'clock.
            canvas.drawArc(ring, -90, 360 * progress, false, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        // The glyph's half-height is 40% of the radius: radius 28 gives 11.2.
        float half = radius * 0.4f;
        if (playing) {
            float bar = half * 0.55f;
            // Each bar is 0.55 half wide, with its outer edge 0.8 half from the centre, which
            // leaves a 0.5 half gap between the bars.
            canvas.drawRect(cx - half * 0.8f, cy - half, cx - half * 0.8f + bar, cy + half, paint);
            canvas.drawRect(cx + half * 0.8f - bar, cy - half, cx + half * 0.8f, cy + half, paint);
        } else {
            triangle.reset();
            // The left edge sits at cx - 0.6 half and spans plus or minus half vertically; the tip
            // is at cx + half.
            triangle.moveTo(cx - half * 0.6f, cy - half);
            triangle.lineTo(cx + half, cy);
            triangle.lineTo(cx - half * 0.6f, cy + half);
            triangle.close();
            canvas.drawPath(triangle, paint);
        }
    }
}
