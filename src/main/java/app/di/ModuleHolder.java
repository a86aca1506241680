package app.di;

public final class ModuleHolder {

    public final SingletonComponentImpl singletonComponent;

    public ModuleHolder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
