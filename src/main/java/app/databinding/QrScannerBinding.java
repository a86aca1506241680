/*
 * Abstract binding for a scanner layout that holds a back icon, a loading view, a ZXing scanner
 * view and a hint text, all passed in by a subclass. The two inflate overloads build it from
 * R.layout.fragment_qr_code through DataBindingUtil; the shorter one uses no parent and does not
 * attach.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class QrScannerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public QrScannerBinding(Object bindingComponent, View view, ElmerioIcons backIcon, ConstraintLoadingView loadingView, ZXingScannerView scannerView, ElmerioTextView hintText) {
        super(bindingComponent, view, 0);
        this.backIcon = backIcon;
        this.loadingView = loadingView;
        this.scannerView = scannerView;
        this.hintText = hintText;
    }
    public final ElmerioIcons backIcon;
    public final ConstraintLoadingView loadingView;
    public final ZXingScannerView scannerView;
    public final ElmerioTextView hintText;

    public static QrScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent during inflation; with false, the
        // caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code, parent, attachToParent);
    }

    public static QrScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
