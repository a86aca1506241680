/*
 * Prepares paints and colour arrays for drawing a shadow in one base colour. setShadowColor
 * derives three alpha levels of that colour and sets shadowPaint to the strongest; the constructor
 * starts with opaque black.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public static final int[] colors3 = new int[3];
    public static final float[] stops3 = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] colors4 = new int[4];
    public static final float[] stops4 = {0.0f, 0.0f, 0.5f, 1.0f};
    public int startAlpha;
    public int midAlpha;
    public int endAlpha;

    public final Paint shadowPaint = new Paint();

    public final Path shadowPath = new Path();
    public final Paint transparentPaint = new Paint();
    public final Paint cornerPaint;
    public final Paint edgePaint;

    public ShadowRenderer() {
        setShadowColor(0xFF000000);

        transparentPaint.setColor(Color.TRANSPARENT);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);

        // Copying cornerPaint gives edgePaint the same dither flag and fill style.
        edgePaint = new Paint(cornerPaint);
    }

    public void setShadowColor(int shadowColor) {
        // Only the alpha byte changes and the RGB is kept. For 0xFF000000 the results are
        // 0x44000000, 0x14000000 and 0x00000000, that is alpha 68, 20 and 0 out of 255.
        startAlpha = ColorUtils.setAlphaComponent(shadowColor, 68);
        midAlpha = ColorUtils.setAlphaComponent(shadowColor, 20);
        endAlpha = ColorUtils.setAlphaComponent(shadowColor, 0);
        shadowPaint.setColor(startAlpha);
    }
}
