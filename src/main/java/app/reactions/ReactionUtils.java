/*
 * Static helpers for the reaction UI: a fixed option list, drawable-to-bitmap scaling, and linear
 * mapping between numeric ranges. The methods share no state.
 */
package app.reactions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import com.nilecode.adelpharma.R;

import java.util.ArrayList;

import drawable.CustomDrawable;

public final class ReactionUtils {

    /**
     * Builds a new list on each call, in the order Heart, Star, Thumb, which differs from the
     * enum's declaration order.
     */
    public static ArrayList getReactionOptions() {
        ArrayList options = new ArrayList<ReactionOption>();
        options.add(new ReactionOption(R.drawable.heart_on, R.drawable.heart_off, ReactionType.Heart));
        options.add(new ReactionOption(R.drawable.star_on, R.drawable.star_off, ReactionType.Star));
        options.add(new ReactionOption(R.drawable.thumb_on, R.drawable.thumb_off, ReactionType.Thumb));
        return options;
    }

    public static BitmapDrawable scaleDrawable(Context context, Drawable drawable, int newWidth, int newHeight) {
        Bitmap bitmap;
        // A BitmapDrawable's own bitmap is reused and only scaled below. The other two kinds are
        // first drawn onto a new ARGB_8888 bitmap that is already at the target size.
        if (drawable instanceof BitmapDrawable) {
            bitmap =  ((BitmapDrawable)drawable).getBitmap();
        }
        else if (drawable instanceof CustomDrawable) {
            CustomDrawable customDrawable = (CustomDrawable) drawable;
            // Zero or negative sizes make createBitmap throw IllegalArgumentException.
            bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            customDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            customDrawable.draw(canvas);
        }
        else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        }
        else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        return new BitmapDrawable(context.getResources(), resizedBitmap);
    }

    /**
     * This is linear interpolation that also extrapolates. Mapping 5 from 0..10 to 100..200 gives
     * proportion 0.5 and so 150, while 15 gives 250. Equal input bounds divide by zero, which for
     * doubles yields infinity or NaN rather than an exception.
     */
    public static double mapRange(double value, double inRangeA, double inRangeB, double outRangeA, double outRangeB) {
        double proportion = (value - inRangeA) / (inRangeB - inRangeA);
        return outRangeA + proportion * (outRangeB - outRangeA);
    }
}
