/*
 * Adapts a CompatSubMenu to the platform SubMenu interface by forwarding each header and icon call
 * to the delegate. Every setter returns this wrapper rather than the delegate's result, so chained
 * calls stay on the platform-facing object. The header item is passed through the base class's
 * wrapMenuItem, so callers get a platform MenuItem rather than the compat item.
 */
package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import menucompat.CompatSubMenu;

public final class SubMenuWrapper extends BaseMenuWrapper implements SubMenu {
    /**
     * Typed reference to the same submenu given to the base class, used for the submenu-only
     * calls.
     */
    public final CompatSubMenu delegate;

    public SubMenuWrapper(Context context, CompatSubMenu subMenu) {
        super(context, subMenu);
        this.delegate = subMenu;
    }

    @Override // android.view.SubMenu
    public final void clearHeader() {
        this.delegate.clearHeader();
    }

    @Override // android.view.SubMenu
    public final MenuItem getItem() {
        // The delegate's item goes through wrapMenuItem so the platform-typed return is satisfied.
        return wrapMenuItem(this.delegate.getItem());
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderIcon(int iconRes) {
        this.delegate.setHeaderIcon(iconRes);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderTitle(int titleRes) {
        this.delegate.setHeaderTitle(titleRes);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderView(View view) {
        this.delegate.setHeaderView(view);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setIcon(int iconRes) {
        this.delegate.setIcon(iconRes);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.delegate.setHeaderIcon(drawable);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.delegate.setHeaderTitle(charSequence);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setIcon(Drawable drawable) {
        this.delegate.setIcon(drawable);
        return this;
    }
}
