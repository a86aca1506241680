/*
 * Binding base for a LinearLayout holding two AppCompatRadioButton options, with a nullable words
 * variable that subclasses set through w.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;

public abstract class SortOptionsBinding
extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatRadioButton firstOption;
    @NonNull
    public final AppCompatRadioButton secondOption;
    @Nullable
    public LanguageWords words;

    /**
     * The container comes first, then the first and second options; the two options share a type,
     * so the compiler cannot catch a swap at the call site.
     */
    public SortOptionsBinding(Object object, View view, LinearLayout linearLayout, AppCompatRadioButton appCompatRadioButton, AppCompatRadioButton appCompatRadioButton2) {
        super(object, view, 0);
        this.container = linearLayout;
        this.firstOption = appCompatRadioButton;
        this.secondOption = appCompatRadioButton2;
    }

    public abstract void w(@Nullable LanguageWords words);
}
