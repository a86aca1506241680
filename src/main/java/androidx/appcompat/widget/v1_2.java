package androidx.appcompat.widget;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's runnable that the categories screen posts to its top tab strip once the tabs are
 * added, kept in this package under the name its caller uses. Kind 4, the one posted, selects the
 * first tab, which scrolls the strip back to it.
 */
public final class v1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public v1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        TabLayout.Tab first = ((TabLayout) target).getTabAt(0);
        if (first != null) {
            first.select();
        }
    }
}
