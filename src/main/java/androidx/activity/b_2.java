package androidx.activity;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's runnable that the assistant bar posts to its category tab strip once the tabs are
 * added, kept in this package under the name its caller uses. Kind 2, the one posted, selects the
 * first tab (the main entry), which scrolls the strip back to it.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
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
