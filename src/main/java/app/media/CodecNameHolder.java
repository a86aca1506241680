/*
 * Holds a MediaCodecInfo and serves a() for both interfaces by passing it to ob_2.i; any other
 * object fails the cast there.
 */
package app.media;

import android.media.MediaCodecInfo;

import codec.CodecLookup;

import com.smartlook.lf_2;
import com.smartlook.ob_2;

public final class CodecNameHolder implements CodecLookup.NameProvider, lf_2.b_2 {

    public final Object codecInfo;

    public CodecNameHolder(Object codecInfo) {
        this.codecInfo = codecInfo;
    }

    @Override
    public final String a() {
        return ob_2.i((MediaCodecInfo) codecInfo);
    }
}
