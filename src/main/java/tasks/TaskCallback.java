package tasks;

/** The work that follows a {@link TaskRunner} task once it has completed. */
public interface TaskCallback<R, T> {
    R onComplete(TaskRunner<T> task) throws Exception;
}
