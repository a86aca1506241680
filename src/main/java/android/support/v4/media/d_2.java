package android.support.v4.media;

import java.util.Comparator;

/** Orders campaign priorities: the lower number comes first. */
public final class d_2 implements Comparator<Integer> {
    @Override
    public int compare(Integer first, Integer second) {
        return Integer.compare(first, second);
    }
}
