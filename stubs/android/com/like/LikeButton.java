// Stand-in for LikeButton (com.like, not served): a like toggle. A tap flips it between liked and
// not liked, shows the state with the platform's filled or empty star, and tells its listener.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.reactions.ReactionListener;

public class LikeButton extends ImageView {
    private boolean liked;
    private ReactionListener listener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        showState();
        setOnClickListener(view -> {
            setLiked(!liked);
            if (listener != null) {
                if (liked) {
                    listener.onSelected();
                } else {
                    listener.onDeselected();
                }
            }
        });
    }

    public boolean isLiked() {
        return liked;
    }

    /** Sets the state without telling the listener, as a state set from code is no user choice. */
    public void setLiked(boolean liked) {
        this.liked = liked;
        showState();
    }

    public void setOnLikeListener(ReactionListener listener) {
        this.listener = listener;
    }

    private void showState() {
        setSelected(liked);
        setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }
}
