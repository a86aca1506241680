/*
 * A span that applies one fixed Typeface on both the draw and the measure pass, so text is
 * measured and drawn with the same font. When the paint's current style asks for bold or italic
 * that the new typeface lacks, it fakes them with fake-bold text or a skew.
 */
package app.ui.handlers;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class StyledTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public StyledTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    public static void applyTypeface(Paint paint, Typeface typeface) {
        int i;
        Typeface typeface2 = paint.getTypeface();
        // A paint without a typeface counts as style 0, so nothing is faked.
        if (typeface2 != null) {
            i = typeface2.getStyle();
        } else {
            i = 0;
        }
        // The style keeps only the bits that the paint had and the new typeface lacks. For
        // example, paint bold-italic (3) with a bold typeface (1) gives 3 & ~1 = 2, so only italic
        // is faked.
        int style = (i & ~typeface.getStyle()) | 0;
        if ((style & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((style & 2) != 0) {
            // A skew of -0.25 slants the glyphs to the right to fake italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    @Override // android.text.style.TypefaceSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // The same call runs in updateMeasureState, so widths match what is drawn.
        applyTypeface(textPaint, this.typeface);
    }

    @Override // android.text.style.TypefaceSpan, android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }
}
