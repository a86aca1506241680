/*
 * Builds a vertical list with one row for each language passed to setData. Each row shows the
 * language's name, or its code when the name is null, and gets a check mark and the selected state
 * when its code equals schemaSupported's code. schemaSupported is read only while setData builds
 * the rows, so changing it later leaves the marks unchanged until setData runs again.
 */
package com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.view.HiltLinearLayout;

import com.elmerio.model.AppSetting;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.widgets.ElmerioTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The language picker of the settings list and the restaurant drawer: one row per supported
 * language, the current one (schemaSupported) marked; a tap hands the language to
 * argOnSelectLanguage.
 */
public class ItemLanguageView extends HiltLinearLayout {
    public LanguageWords languageWords;
    public AppSetting appSetting;
    public SchemaModel.Supported schemaSupported;
    public AppData appData;
    public Function1<? super SchemaModel.Supported, Unit> argOnSelectLanguage;
    private List<SchemaModel.Supported> data;

    public ItemLanguageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public List<SchemaModel.Supported> getData() {
        return data;
    }

    /**
     * Each call removes all earlier rows, so repeated calls never stack them; a null list clears
     * the view and is also kept as the data.
     */
    public void setData(List<SchemaModel.Supported> languages) {
        data = languages;
        removeAllViews();
        if (languages == null) {
            return;
        }
        String current = schemaSupported != null ? schemaSupported.getCode() : null;
        for (SchemaModel.Supported language : languages) {
            ElmerioTextView row = new ElmerioTextView(getContext(), null);
            String name = language.getName() != null ? language.getName() : language.getCode();
            // With no schemaSupported, or one whose code is null, no row is marked.
            boolean selected = current != null && current.equals(language.getCode());
            row.setText(selected ? "\u2713 " + name : name);
            row.setSelected(selected);
            // argOnSelectLanguage is read when the row is tapped, so a listener set after setData
            // still gets the taps; while it is null, a tap does nothing.
            row.setOnClickListener(v -> {
                if (argOnSelectLanguage != null) {
                    argOnSelectLanguage.invoke(language);
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
