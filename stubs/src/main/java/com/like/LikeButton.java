// Stand-in for the like button library's view (com.like.LikeButton). This is a stand-in, not the
// library: a tap toggles the liked state and tells the listener (liked / unLiked); it is 40dp
// square and draws a plain solid circle, pink when liked and grey when not, with no icon or animation.
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class LikeButton extends FrameLayout implements View.OnClickListener {
    private OnLikeListener likeListener;
    private boolean isChecked;
    private boolean isEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(isChecked ? 0xFFE91E63 : 0xFFBDBDBD);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) * 0.3f, paint);
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled) return;
        isChecked = !isChecked;
        invalidate();
        if (likeListener != null) {
            if (isChecked) {
                likeListener.liked(this);
            } else {
                likeListener.unLiked(this);
            }
        }
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /** Sets the state without telling the listener, as the library does. */
    public void setLiked(Boolean status) {
        isChecked = Boolean.TRUE.equals(status);
        invalidate();
    }

    public boolean isLiked() {
        return isChecked;
    }

    @Override
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        super.setEnabled(enabled);
    }
}
