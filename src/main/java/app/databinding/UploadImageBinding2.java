/*
 * Binds an image-upload panel made of a title text, a recycler view of picked images and an action
 * button. Two variables feed it. The language words supply the button title and the title text.
 * The view model supplies the image adapter and a loadingState LiveData that drives the button's
 * loading state. Each source sets its own dirty bit, and executeBindings uses bit masks so that
 * each kind of change reruns only the steps that read from it. The constant bit 0x8 from
 * invalidateAll runs every step once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageUploadAdapter;
import app.adapters.ComposeUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;

public final class UploadImageBinding2 extends UploadImageBinding {
  /**
   * The constructor calls invalidateAll(), which replaces this -1 with 8. The first pass therefore sees only
   * the constant bit plus whatever the setters add.
   */
  public long mDirtyFlags = -1L;

  public UploadImageBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // No id table is given, so all four slots come from the views' binding tags: slot 0 is the
    // outer linear layout, 1 the title, 2 the list and 3 the button.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  // Receives the views mapped from the layout before they are handed to the superclass.
  private UploadImageBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ElmerioButtonView) bindings[3], (RecyclerView) bindings[2],
        (ElmerioTextView) bindings[1]);
    button.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    recyclerView.setTag(null);
    titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a bit set during the pass survives to the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LanguageWords words = this.words;
    boolean loadingStateGetValue = false;
    androidx.lifecycle.MutableLiveData<Boolean> loadingState = null;
    Boolean loadingStateValue = null;
    com.elmerio.model.LanguageWords.CommonWords wordsCommon = null;
    com.elmerio.model.LanguageWords.ElmerioHashMap elements7 = null;
    java.lang.String add_file14 = null;
    java.lang.String save15 = null;
    UploadImageViewModel viewModel = this.viewModel;
    com.elmerio.model.LanguageWords.PagesWords wordsPages = null;
    ImageUploadAdapter imageAdapterUtilsBindAdapter5 = null;
    com.elmerio.model.LanguageWords.ElmerioHashMap add_fileElmerioHashMap = null;

    // Mask 0xa is words or the constant bit. Both lookups, words.common.elements.save and
    // words.pages.products.add_file, stop at the first null, so missing words give null texts.
    if ((dirtyFlags & 0xaL) != 0) {

        if ((words) != (null)) {
          // read words.common
          wordsCommon = words.getCommon();
          // read words.pages
          wordsPages = words.getPages();
        }
        if ((wordsCommon) != (null)) {
          // read words.common.elements
          elements7 = wordsCommon.getElements();
        }
        if ((wordsPages) != (null)) {
          // read words.pages.products
          add_fileElmerioHashMap = wordsPages.getProducts();
        }


        if ((elements7) != (null)) {
          // read words.common.elements.save
          save15 = elements7.get("save");
        }
        if ((add_fileElmerioHashMap) != (null)) {
          // read words.pages.products.add_file
          add_file14 = add_fileElmerioHashMap.get("add_file");
        }
    }
    // Mask 0xd is loadingState, view model or the constant bit. Bit 0x2 alone does not reach it,
    // so a setWords call leaves the adapter, the observer and the loading state untouched.
    if ((dirtyFlags & 0xdL) != 0) {



        if ((viewModel) != (null)) {
          // read viewModel.imageAdapter
          imageAdapterUtilsBindAdapter5 = viewModel.imageAdapter;
          // read viewModel.loadingState
          loadingState = viewModel.loadingState;
        }
        // Registers an observer on the current loadingState at local field 0, or drops it when the
        // view model or its LiveData is null, so that onFieldChange hears later changes.
        updateLiveDataRegistration(0, loadingState);


        if ((loadingState) != (null)) {
          // read viewModel.loadingState.getValue()
          loadingStateValue = loadingState.getValue();
        }
        // A null LiveData value keeps loading false.
        if (loadingStateValue != null) {
          loadingStateGetValue = loadingStateValue;
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ElmerioButtonView button = this.button;
        // The Kotlin check throws a NullPointerException if the button is null, before setLoading
        // is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "view");
        // setLoading runs only outside the layout editor's preview; in the preview the button
        // keeps its default state.
        if (!button.isInEditMode()) {
          button.setLoading(loadingStateGetValue);
        }
    }
    // Example: setWords sets 0x2. Since 0x2 & 0xa = 0x2, this block runs, while 0x2 & 0xd = 0 and
    // 0x2 & 0xc = 0 skip the loading and adapter blocks.
    if ((dirtyFlags & 0xaL) != 0) {

        ComposeUtils.setButtonTitle(this.button, save15);
        TextViewBindingAdapter.setText(this.titleText, add_file14);
    }
    // This runs only on the constant bit 0x8, so the background style is applied after invalidateAll() and not
    // on later word or view model changes.
    if ((dirtyFlags & 0x8L) != 0) {

        ComposeUtils.setBackgroundShape(this.button, com.google.gson.internal.c_2.g(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
    }
    // Mask 0xc is view model or the constant bit, so a loadingState change (0x1) never rebinds the
    // adapter, even though the 0xd block read it.
    if ((dirtyFlags & 0xcL) != 0) {

        ComposeUtils.bindAdapter(this.recyclerView, imageAdapterUtilsBindAdapter5);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoadingState, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true to schedule a pass; any other id changes
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setWords(LanguageWords Words) {
    this.words = Words;
    synchronized(this) {
      // Bit 0x2 reaches only the text steps.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public final void setViewModel(UploadImageViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 passes the 0xd and 0xc masks, so a new view model re-registers the observer,
      // resets loading and rebinds the adapter, but leaves the texts and background alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): words
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns false; callers set the words and the view model through the typed setters.
    return false;
  }
}
