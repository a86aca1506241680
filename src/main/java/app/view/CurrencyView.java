/*
 * Each call to setData rebuilds the whole list of currency rows. Taps go to the callback field.
 * That field is read at tap time, so it may be assigned after the rows exist. languageWords is
 * filled by the view injector while the HiltLinearLayout constructor runs.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elmerio.model.Currency;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The currency picker of the settings list: one row per currency that isn't disabled; a tap hands
 * the currency to argOnSelectCurrency.
 */
public class CurrencyView extends HiltLinearLayout {
    public LanguageWords languageWords;
    public Function1<? super Currency, Unit> argOnSelectCurrency;
    private List<Currency> data;

    public CurrencyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CurrencyView(Context context) {
        this(context, null);
    }

    public List<Currency> getData() {
        return data;
    }

    public void setData(List<Currency> currencies) {
        data = currencies;
        // The old rows are removed first, so a null list leaves the picker empty.
        removeAllViews();
        if (currencies == null) {
            return;
        }
        for (Currency currency : currencies) {
            // The comparison starts from the literal, so a null status does not throw. For
            // example, of USD, EUR and a disabled GBP, only two rows appear, while getData still
            // returns all three.
            if ("disabled".equals(currency.getStatus())) {
                continue;
            }
            ElmerioTextView row = new ElmerioTextView(getContext(), null);
            row.setText(currency.getCode());
            // The row captures its own currency, so each tap reports the currency it shows.
            row.setOnClickListener(v -> {
                if (argOnSelectCurrency != null) {
                    argOnSelectCurrency.invoke(currency);
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
