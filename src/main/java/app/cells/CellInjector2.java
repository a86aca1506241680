package app.cells;

import cell.RateUsView;

/** The view component's injector for RateUsView's fields. */
public interface CellInjector2 {
    void injectRateUsView(RateUsView view);
}
