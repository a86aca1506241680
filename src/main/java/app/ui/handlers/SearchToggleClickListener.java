/*
 * Toggles search from the main activity's search icon. Each click shows the assistant bar with the
 * configured type, swaps the icon text and flips the shared searchClicked flag, so the state
 * alternates on every click and is visible to anyone holding the same Ref.
 */
package app.ui.handlers;

import android.view.View;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.appArchitecture.AssistantBar;
import com.elmerio.view.assBar.NewAssBar;
import app.databinding.MainActivityBinding;
import utils.AppUtils;

public final class SearchToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AppData appData;
    /**
     * Shared flag; its value before a click decides which icon text is shown.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef searchClicked;

    public SearchToggleClickListener(MainActivity activity, AppData appData, kotlin.jvm.internal.Ref.BooleanRef searchClicked) {
        this.activity = activity;
        this.appData = appData;
        this.searchClicked = searchClicked;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        AppData appData = this.appData;
        kotlin.jvm.internal.Ref.BooleanRef isBtnSearchClicked = this.searchClicked;
        int startIndex = MainActivity.startIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isBtnSearchClicked, "$isBtnSearchClicked");
        NewAssBar newAssBar = ((MainActivityBinding) baseActivity.getBinding()).assistantBar;
        AssistantBar assistantBar = appData.getAssistantBar();
        // The bar is shown with true on every click in both states; a missing assistant bar config
        // passes a null type.
        newAssBar.showAssistantBar(assistantBar != null ? assistantBar.getType() : null, true);
        ((MainActivityBinding) baseActivity.getBinding()).searchIcon.setText(isBtnSearchClicked.element ? AppUtils.getIconChar((int) appData.getAppBar().getSearchIconCode().longValue()) : "\uea47");
        // The flag flips after the icon is set: if it was true, the configured search icon is
        // rebuilt from its code, otherwise the fixed glyph string is shown.
        isBtnSearchClicked.element = !isBtnSearchClicked.element;
    }
}
