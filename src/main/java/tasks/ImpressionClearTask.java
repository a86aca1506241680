package tasks;

import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import streams.StateObservable;

/** Reads the stored state and runs the clearing work on it, which writes the cleared state back. */
public final class ImpressionClearTask<T> {
    public final StateObservable<T> state;
    public final Function<? super T, ? extends CompletableSource> clear;

    public ImpressionClearTask(StateObservable<T> state, Function<? super T, ? extends CompletableSource> clear) {
        this.state = state;
        this.clear = clear;
    }

    public Disposable execute() {
        return state.source.flatMapCompletable(clear).subscribe();
    }
}
