/*
 * Wraps another drawable and draws only the part below a sine-wave edge, whose height follows the
 * drawable level. While it keeps being drawn, it posts itself to run again after each frame delay.
 * Each run moves the wave by the speed and asks for a redraw, so the edge scrolls. Bounds, alpha,
 * color filter and intrinsic size all go to the wrapped drawable.
 */
package co.pellevo.fastbatterycharger.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;

/**
 * Draws a drawable filled from the bottom up to the drawable level (0 empty, 10000 full), under a
 * moving wave edge.
 */
public class WaveDrawable extends Drawable implements Runnable {
    /**
     * 16 ms between frames, about 62 frames a second.
     */
    private static final long FRAME_DELAY = 16;

    private final Drawable mDrawable;
    private final Path mWavePath = new Path();
    private int mWaveAmplitude;
    private int mWaveLength;
    private int mWaveSpeed;
    /**
     * Grows by mWaveSpeed on each run and is never reset.
     */
    private int mWaveOffset;

    public WaveDrawable(Context context, int drawableId) {
        mDrawable = ContextCompat.getDrawable(context, drawableId);
    }

    public void setWaveAmplitude(int amplitude) {
        mWaveAmplitude = amplitude;
        invalidateSelf();
    }

    public void setWaveLength(int length) {
        mWaveLength = length;
        invalidateSelf();
    }

    /**
     * Pixels the wave moves on each frame.
     */
    public void setWaveSpeed(int speed) {
        mWaveSpeed = speed;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The level is converted to a fill line; for example, bounds 0..200 tall at level 5700
        // give top = 200 - 200 × 0.57 = 86.
        float top = bounds.bottom - bounds.height() * getLevel() / 10000f;
        mWavePath.reset();
        mWavePath.moveTo(bounds.left, bounds.bottom);
        for (int x = bounds.left; x <= bounds.right; x++) {
            // One full sine period spans mWaveLength pixels; adding mWaveOffset shifts the phase,
            // so each frame draws the curve further along.
            double angle = 2 * Math.PI * (x - bounds.left + mWaveOffset) / mWaveLength;
            mWavePath.lineTo(x, top + (float) (mWaveAmplitude * Math.sin(angle)));
        }
        mWavePath.lineTo(bounds.right, bounds.bottom);
        mWavePath.close();

        canvas.save();
        canvas.clipPath(mWavePath);
        mDrawable.draw(canvas);
        canvas.restore();

        // The next frame moves the wave on; nothing is scheduled while the drawable is not drawn.
        unscheduleSelf(this);
        // Unscheduling first keeps at most one frame pending, even when draw runs more than once
        // before the delay ends.
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
    }

    @Override
    public void run() {
        mWaveOffset += mWaveSpeed;
        invalidateSelf();
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Returning true tells the framework the look changed with the new level.
        invalidateSelf();
        return true;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        mDrawable.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return mDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mDrawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mDrawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
