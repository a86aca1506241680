package app.messaging;

import com.google.android.gms.tasks.Task;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

/** Turns a Task into a Maybe: its result, empty for a null result, or its failure. */
public final class TaskEmitter implements MaybeOnSubscribe<Object> {
    public final Task task;

    public TaskEmitter(Task task) {
        this.task = task;
    }

    @Override
    public void subscribe(final MaybeEmitter<Object> emitter) {
        task.addOnSuccessListener(result -> {
            if (result == null) {
                emitter.onComplete();
            } else {
                emitter.onSuccess(result);
            }
        });
        task.addOnFailureListener(emitter::onError);
    }
}
