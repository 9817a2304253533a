// Stand-in for the SpeedView gauge library (com.github.anastr:speedviewlib; not the real library):
// it is not served by any registry the build uses. A plain View that keeps the speed the code sets
// and draws it as an arc and a number; no animation.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/** A gauge showing a speed between a minimum and a maximum. */
public abstract class Gauge extends View {
    private float minSpeed = 0f;
    private float maxSpeed = 100f;
    private float speed = 0f;
    private String unit = "Km/h";
    private boolean withTremble;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    protected Gauge(Context context) {
        this(context, null, 0);
    }

    protected Gauge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected Gauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8f * density);
        arcPaint.setColor(Color.rgb(0, 188, 212));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18f * density);
        textPaint.setColor(Color.BLACK);
    }

    /** Sets the speed at once (clamped to the min..max range) and redraws. */
    public void setSpeedAt(float speed) {
        this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
        invalidate();
    }

    /** Moves to the speed; the stand-in does not animate, so this is setSpeedAt. */
    public void speedTo(float speed) {
        setSpeedAt(speed);
    }

    /**
     * moveDuration is ignored and the speed is set at once, while SpeedView animates the needle
     * over that many milliseconds.
     */
    public void speedTo(float speed, long moveDuration) {
        setSpeedAt(speed);
    }

    public void speedPercentTo(int percent) {
        setSpeedAt(minSpeed + (maxSpeed - minSpeed) * percent / 100f);
    }

    public float getSpeed() {
        return speed;
    }

    public float getCurrentSpeed() {
        return speed;
    }

    public int getCurrentIntSpeed() {
        return (int) speed;
    }

    public float getPercentSpeed() {
        return maxSpeed == minSpeed ? 0f : (speed - minSpeed) * 100f / (maxSpeed - minSpeed);
    }

    public float getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(float minSpeed) {
        setMinMaxSpeed(minSpeed, maxSpeed);
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        setMinMaxSpeed(minSpeed, maxSpeed);
    }

    public void setMinMaxSpeed(float minSpeed, float maxSpeed) {
        if (minSpeed >= maxSpeed) {
            throw new IllegalArgumentException("minSpeed must be smaller than maxSpeed !!");
        }
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        setSpeedAt(speed);
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public boolean getWithTremble() {
        return withTremble;
    }

    /**
     * The flag is only stored and no tremble is ever drawn, unlike SpeedView, which shakes the
     * needle around the speed while it is on.
     */
    public void setWithTremble(boolean withTremble) {
        this.withTremble = withTremble;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcBounds.set(left, top, left + size, top + size);
        canvas.drawArc(arcBounds, 135f, 270f * getPercentSpeed() / 100f, false, arcPaint);
        canvas.drawText(String.format(Locale.getDefault(), "%.1f %s", speed, unit),
                getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
