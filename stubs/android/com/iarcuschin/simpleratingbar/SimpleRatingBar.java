// Stand-in for SimpleRatingBar (com.iarcuschin, not served): a bar of five stars that shows its
// rating, lets a tap set a whole-star rating, and reports each change to its listener.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws five stars and fills the first Math.round(rating) of them. A finger lifted on the bar sets
 * the rating to the whole star under it, counted from the right edge with Right gravity. Unlike
 * the library, this stub always has five stars in fixed colours and reads none of its own layout
 * attributes.
 */
public class SimpleRatingBar extends View {
    private static final int STARS = 5;

    public enum Gravity {
        Left, Right
    }

    /** Told of every rating change; fromUser is false when the rating was set from code. */
    public interface OnRatingBarChangeListener {
        void onRatingChanged(float rating, boolean fromUser);
    }

    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private Gravity gravity = Gravity.Left;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(Color.rgb(0xF5, 0xA6, 0x23));
        empty.setColor(Color.rgb(0xD6, 0xD6, 0xD6));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public Gravity getGravity() {
        return gravity;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0f, Math.min(STARS, rating));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this.rating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || event.getAction() != MotionEvent.ACTION_UP) {
            return isEnabled();
        }
        float starWidth = getWidth() / (float) STARS;
        float x = gravity == Gravity.Right ? getWidth() - event.getX() : event.getX();
        setRating((float) Math.ceil(x / starWidth), true);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float starWidth = getWidth() / (float) STARS;
        float radius = Math.min(starWidth, getHeight()) / 2f;
        for (int i = 0; i < STARS; i++) {
            // With Right gravity the stars fill from the right edge.
            int slot = gravity == Gravity.Right ? STARS - 1 - i : i;
            float centerX = starWidth * slot + starWidth / 2f;
            buildStar(centerX, getHeight() / 2f, radius);
            canvas.drawPath(star, i < Math.round(rating) ? filled : empty);
        }
    }

    private void buildStar(float centerX, float centerY, float radius) {
        star.reset();
        for (int point = 0; point < 10; point++) {
            double angle = Math.PI / 5 * point - Math.PI / 2;
            float r = point % 2 == 0 ? radius : radius * 0.45f;
            float x = centerX + (float) (r * Math.cos(angle));
            float y = centerY + (float) (r * Math.sin(angle));
            if (point == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
