package app.prefs;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

/**
 * Runs a task's action on its target, either on a background thread or on the main thread.
 */
public final class TaskExecutor {

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    /**
     * Invokes action with target; a Throwable thrown by the action goes to onError instead of
     * the thread.
     */
    public static final class Task<T> implements Runnable {
        public final T target;
        public final Function1 onError;
        public final Function1 action;

        public Task(T target, Function1 onError, Function1 action) {
            this.target = target;
            this.onError = onError;
            this.action = action;
        }

        @Override
        public void run() {
            try {
                action.invoke(target);
            } catch (Throwable throwable) {
                onError.invoke(throwable);
            }
        }
    }

    public static void runAsync(Task task) {
        BACKGROUND.execute(task);
    }

    /**
     * Posts the task to the main looper, so it runs after the current main-thread work.
     */
    public static void runOnUi(Task task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private TaskExecutor() {
    }
}
