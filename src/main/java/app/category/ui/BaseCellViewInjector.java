package app.category.ui;

/** The view component's injector for CategoryItemView's fields. */
public interface BaseCellViewInjector {
    void injectCategoryItemView(CategoryItemView view);
}
