package app.views.list;

import files.FileItemView;

/** The view component's injector for FileItemView's fields. */
public interface ListItemViewInjector {
    void injectFileItemView(FileItemView view);
}
