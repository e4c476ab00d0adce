package tasks;

/** The work that follows a {@link TaskRunner} task once it has completed. */
public interface TaskCallback<T> {
    T call(TaskRunner<T> task) throws Exception;
}
