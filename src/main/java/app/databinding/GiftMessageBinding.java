/*
 * Binds a gift-options layout. It locates fifteen views, wraps an included counter layout in its
 * own binding, and on rebind shows three gift texts looked up from the words variable and applies
 * background shapes. setWords and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then updates only the views the bits
 * call for. Bit 0x1 means the words changed and bit 0x4 means a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import app.adapters.ComposeUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GiftMessageBinding extends DeliveryOptionsBinding {

    /**
     * Only slots 7 to 14 come from view IDs. Slots 0 to 6 are filled from the views' binding tags,
     * which is why fifteen slots are requested.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.quantity_view, 7);
        viewIdMap.put(R.id.elmerioIcons2, 8);
        viewIdMap.put(R.id.iv_image_selected, 9);
        viewIdMap.put(R.id.iv_remove_image, 10);
        viewIdMap.put(R.id.rv_images, 11);
        viewIdMap.put(R.id.tv_message, 12);
        viewIdMap.put(R.id.elmerioIcons3, 13);
        viewIdMap.put(R.id.tv_max_length, 14);
    }
    public GiftMessageBinding(View _root, DataBindingComponent component) {
        this(_root, component, ViewDataBinding.mapBindings(component, _root, 15, null, viewIdMap));
    }
    // Receives the views located once by mapBindings.
    private GiftMessageBinding(View _root, DataBindingComponent component, Object[] bindings) {
        // Slot 7 is the root of an included counter layout. It is wrapped with
        // CounterItemBinding.bind when present and passed as null when the layout lacks it.
        super(component, _root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (LinearLayoutCompat) bindings[2], (ElmerioEditText) bindings[6], (ShapeableImageView) bindings[9], (ElmerioIcons) bindings[10], bindings[7] != null ? CounterItemBinding.bind((View) bindings[7]) : null, (RecyclerView) bindings[11], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[14], (ElmerioTextView) bindings[12], (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[4]);
        // Clears the tags read during mapping on the seven views whose slots 0 to 6 came from
        // tags.
        this.optionsContainer.setTag(null);
        this.editText.setTag(null);
        this.priceView.setTag(null);
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.titleView.setTag(null);
        this.footerView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 requests a full refresh. Both checks in executeBindings include it, because
                // 0x5 contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String wordsGiftSelectGiftMessage = null;
        java.lang.String wordsGiftSelectImageForYourGift = null;
        com.elmerio.model.LanguageWords.BlocksWords wordsBlocks = null;
        java.lang.String wordsGiftSelectImageOrUpload = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap wordsBlocksBuyAsGift = null;

        synchronized (this) {
            // The copy-and-clear happens under the lock, so a setWords call arriving during the
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.elmerio.model.LanguageWords localWords = this.words;
        // Runs for a words change (0x1) or a full refresh (0x4). Each link from words to blocks to
        // buyAsGift is null-checked, so a missing link leaves all three texts null instead of
        // throwing.
        if ((dirtyFlags & 0x5L) != 0) {



                if (localWords != null) {
                    // read words.blocks
                    wordsBlocks = localWords.getBlocks();
                }


                if (wordsBlocks != null) {
                    // read words.blocks.buyAsGift
                    wordsBlocksBuyAsGift = wordsBlocks.getBuyAsGift();
                }


                if (wordsBlocksBuyAsGift != null) {
                    // read words.blocks.buyAsGift["select_gift_message"]
                    wordsGiftSelectGiftMessage = wordsBlocksBuyAsGift.get("select_gift_message");
                    // read words.blocks.buyAsGift["select_image_for_your_gift"]
                    wordsGiftSelectImageForYourGift = wordsBlocksBuyAsGift.get("select_image_for_your_gift");
                    // read words.blocks.buyAsGift["select_image_or_upload"]
                    wordsGiftSelectImageOrUpload = wordsBlocksBuyAsGift.get("select_image_or_upload");
                }
        }
        // The background shapes depend on no variable, so they are drawn only on a full refresh.
        // After setWords alone (flags 0x1) this block is skipped while the texts are still
        // updated.
        if ((dirtyFlags & 0x4L) != 0) {
                ComposeUtils.setBackgroundShape(this.optionsContainer,
                    ViewDataBinding.getColorFromResource(this.optionsContainer, R.color.lighter_border),
                    0,
                    0,
                    8f,
                    0,
                    0,
                    0);

                ComposeUtils.setBackgroundShape(this.bottomContainer,
                    ViewDataBinding.getColorFromResource(this.bottomContainer, R.color.lighter_border),
                    0,
                    0,
                    8f,
                    0,
                    0,
                    0);

                // Unlike the two containers, the edit text gets a white color plus a 1f value and
                // the light_border color.
                ComposeUtils.setBackgroundShape(this.editText,
                    ViewDataBinding.getColorFromResource(this.editText, R.color.white),
                    1f,
                    ViewDataBinding.getColorFromResource(this.editText, R.color.light_border),
                    8f,
                    0,
                    0,
                    0);
        }
        // The title, price and footer views receive select_image_or_upload,
        // select_image_for_your_gift and select_gift_message respectively.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, wordsGiftSelectImageOrUpload);
                TextViewBindingAdapter.setText(this.priceView, wordsGiftSelectImageForYourGift);
                TextViewBindingAdapter.setText(this.footerView, wordsGiftSelectGiftMessage);
        }
    }

    @Override
    public final void setWords(LanguageWords words) {
        this.words = words;
        synchronized(this) {
            // OR-ing keeps any bits already pending. For example, 0x4 left from construction
            // becomes 0x5, so both the texts and the backgrounds still run.
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 4 before scheduling the rebind.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
