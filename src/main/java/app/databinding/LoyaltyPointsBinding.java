/*
 * Binds a loyalty program and a set of language words onto the loyalty header views. Each setter
 * stores its value, raises its own dirty bit and schedules a rebind. executeBindings() takes and
 * clears the bits under the lock, then updates only the views whose inputs changed. Bit 0x1 is the
 * language words, 0x2 the program, and 0x4 the one-time styling pass raised by invalidateAll(),
 * which the constructor calls after mapping seven slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoyaltyPointsBinding extends HeaderLoyaltyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 6 comes from an id. Slots 0 to 5 come from the layout's binding tags, and slot
        // 2 is kept here as loyaltyContainer rather than passed to the base.
        sViewsWithIds.put(R.id.tv_your_loyalty_points, 6);
    }

    // bit set of bindings still to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;

    public final LinearLayoutCompat loyaltyContainer;

    public LoyaltyPointsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LoyaltyPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ElmerioTextView) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (ElmerioAutoTextSizeView) bindings[4]
            , (ElmerioAutoTextSizeView) bindings[3]
            , (ElmerioTextView) bindings[6]
            );
        this.loginButton.setTag(null);
        this.programImage.setTag(null);
        this.rootLayout.setTag(null);
        this.loyaltyContainer = (LinearLayoutCompat) bindings[2];
        this.loyaltyContainer.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setLoyaltyProgram(LoyaltyProgram loyaltyProgram) {
        this.loyaltyProgram = loyaltyProgram;
        // The bit is ORed in, so setting both variables before the next pass yields 0x3, and both
        // groups are rebound in one executeBindings().
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter called during this pass
            // raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LanguageWords languageWords = this.languageWords;
        LoyaltyProgram loyaltyProgram = this.loyaltyProgram;
        // 0x5 selects the words bit or the initial pass, so the login label is written on the
        // first pass even if no words were ever given; with null words it is set to null.
        long wordsDirty = 0x5L & dirtyFlags;
        String loginLabel;
        if (wordsDirty != 0L) {
            LanguageWords.BlocksWords blocks;
            if (languageWords != null) {
                blocks = languageWords.getBlocks();
            } else {
                blocks = null;
            }
            LanguageWords.ElmerioHashMap header;
            if (blocks != null) {
                header = blocks.getHeader();
            } else {
                header = null;
            }
            if (header != null) {
                loginLabel = header.get("login");
            } else {
                loginLabel = null;
            }
        } else {
            loginLabel = null;
        }
        // 0x6 covers the program bit and the initial pass. Example: after setLoyaltyProgram()
        // alone the flags are 0x2. Then 0x5 & 0x2 is 0, so the login text is left untouched, while
        // 0x6 & 0x2 is 2, so the program views are refreshed.
        long programDirty = 0x6L & dirtyFlags;
        String loyaltyProgramImage;
        String loyaltyProgramDescription;
        String loyaltyProgramName;
        // A null program in a dirty pass leaves all three values null, so the image is loaded with
        // null and both texts are cleared.
        if (programDirty != 0L && loyaltyProgram != null) {
            loyaltyProgramImage = loyaltyProgram.getImage();
            loyaltyProgramDescription = loyaltyProgram.getDescription();
            loyaltyProgramName = loyaltyProgram.getName();
        } else {
            loyaltyProgramName = null;
            loyaltyProgramImage = null;
            loyaltyProgramDescription = null;
        }
        if (wordsDirty != 0L) {
            TextViewBindingAdapter.setText(this.loginButton, loginLabel);
        }
        // Runs only on a pass that follows invalidateAll(), so the login button, program image and
        // container get their shapes once rather than on every variable change.
        if ((dirtyFlags & 0x4L) != 0L) {
            ElmerioTextView loginButton = this.loginButton;
            ComposeUtils.setBackgroundShape(loginButton, 0, 1.5F, ViewDataBinding.getColorFromResource(loginButton, R.color.white), 8.0F, 0.0F, 0.0F, 0);
            ComposeUtils.applyCornerRadius(this.programImage);
            LinearLayoutCompat container = this.loyaltyContainer;
            ComposeUtils.setBackgroundShape(container, ViewDataBinding.getColorFromResource(container, R.color.transparent_background_darken), 0.0F, 0, 8.0F, 0.0F,
                    0.0F, 0);
        }
        if (programDirty != 0L) {
            ComposeUtils.loadImage(this.programImage, loyaltyProgramImage, null, 0);
            TextViewBindingAdapter.setText(this.descriptionText, loyaltyProgramDescription);
            TextViewBindingAdapter.setText(this.nameText, loyaltyProgramName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
