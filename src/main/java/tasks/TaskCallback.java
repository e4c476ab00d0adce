package tasks;

/** The work that follows a {@link TaskRunner} task once it has completed. */
public interface TaskCallback<T, R> {
    R onComplete(TaskRunner<T> task) throws Exception;
}
