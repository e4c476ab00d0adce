/*
 * Hands out a new DefaultTask on every create call, never a shared one.
 */
package app.factory;

import scanner.tasks.DefaultTask;
import scanner.tasks.Task;

/**
 * Creates tasks.
 */
public final class TaskFactory {
	public Task create() {
		return new DefaultTask();
	}
}
