/*
 * Binds a loyalty prize card from two variables, languageWords and prizeItem. Each setter ORs in
 * its dirty bit (1 or 2), notifies a property id and requests a rebind. executeBindings() then
 * takes and clears the flags under the lock and updates only the views whose inputs changed. Bit
 * 4, set by invalidateAll(), also drives a one-time styling of the image and container
 * backgrounds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.ComposeUtils;
import app.ui.widgets.CommonHelpers;
import strings.StringUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoyaltyPrizeItemBinding extends PrizeItemBinding {
    /**
     * Only view6 is matched by id; the other slots come from the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 marks everything; the constructor's invalidateAll() then sets the field to 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;

    static {
        viewIdMap.put(R.id.view6, 6);
    }

    public LoyaltyPrizeItemBinding(View root, androidx.databinding.DataBindingComponent dVar) {
        // Asks for 7 slots, indexes 0 to 6.
        this(dVar, root, ViewDataBinding.mapBindings(dVar, root, 7, null, viewIdMap));
    }

    private LoyaltyPrizeItemBinding(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        super(dVar, view, (ShapeableImageView) objArr[2], (ElmerioTextView) objArr[4], (ElmerioTextView) objArr[3], (ElmerioTextView) objArr[5]);
        View view6 = (View) objArr[6];
        this.image.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        // The card container is kept in this class's own field, and executeBindings styles it
        // under bit 4.
        this.container = (ConstraintLayout) objArr[1];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.pointsText.setTag(null);
        this.descriptionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String imageUrl = null;
        String name;
        String str;
        String str2;
        long j;
        // Copying and then zeroing under the lock means a setter that runs during this pass leaves
        // its bit for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.languageWords;
        LoyaltyProgram.PrizeItem prizeItem = this.prizeItem;
        // Bits 1, 2 and 4 all feed the points string, so any one of them recomputes it; for
        // example, setLanguageWords alone gives j = 1 and so j2 = 1.
        long j2 = 7 & j;
        if (j2 != 0) {
            LanguageWords.PagesWords pages = null;
            if (languageWords != null) {
                pages = languageWords.getPages();
            }
            String costPoints = prizeItem != null ? prizeItem.getCostPoints() : null;
            LanguageWords.ElmerioHashMap loyaltyProgram = null;
            if (pages != null) {
                loyaltyProgram = pages.getLoyaltyProgram();
            }
            // Joins the cost, a space and the loyalty page's "point" word; when the words or the
            // item are missing, StringUtils.concat receives null parts.
            str = StringUtils.concat(StringUtils.concat(costPoints, " "), loyaltyProgram != null ? loyaltyProgram.get("point") : null);
            // Item fields are read only when bit 2 or 4 is set; with j = 1 they stay null, and the
            // views that use them are skipped below.
            if (((j & 6) != 0) && prizeItem != null) {
                str2 = prizeItem.getDescription();
                imageUrl = prizeItem.getImage();
                name = prizeItem.getName();
            } else {
                str2 = null;
                name = null;
            }
        } else {
            str2 = null;
            name = null;
            str = null;
        }
        // Bit 2 or 4 reloads the image with the placeholder drawable and sets the two item texts;
        // the j = 4 pass from invalidateAll passes this test too.
        if ((6 & j) != 0) {
            ComposeUtils.loadImage(this.image, imageUrl, CommonHelpers.getAppCompatDrawable(this.image.getContext(), R.drawable.placeholder), 0);
            TextViewBindingAdapter.setText(this.titleText, str2);
            TextViewBindingAdapter.setText(this.pointsText, name);
        }
        // Only the invalidateAll pass styles the backgrounds: the image with the lighter_border
        // colour followed by applyCornerRadius, and the container with white and lighter_border.
        if ((j & 4) != 0) {
            ComposeUtils.setBackgroundShape(this.image, ViewDataBinding.getColorFromResource(this.image, R.color.lighter_border), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0);
            ComposeUtils.applyCornerRadius(this.image);
            ComposeUtils.setBackgroundShape(this.container, ViewDataBinding.getColorFromResource(this.container, R.color.white), 1.0f, ViewDataBinding.getColorFromResource(this.container, R.color.lighter_border), 8.0f, 0.0f, 0.0f, 0);
        }
        // The points string is set whenever any of bits 1, 2 or 4 was set.
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of ORing; 4 alone still reaches every branch
            // above, because each test includes bit 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setPrizeItem(LoyaltyProgram.PrizeItem prizeItem) {
        this.prizeItem = prizeItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so these variables can be set only through the typed
        // setters.
        return false;
    }
}
