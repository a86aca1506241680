package app.views.content;

import files.FilesView;

/** The view component's injector for FilesView's fields. */
public interface ContentViewInjector {
    void injectFilesView(FilesView view);
}
