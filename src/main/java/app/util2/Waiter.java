/*
 * One-shot wait flag: await blocks on this object's monitor while active, and signal wakes one
 * waiter and clears active; callers must hold the monitor.
 */
package app.util2;

public class Waiter {

	public volatile boolean active = true;

	public void await(long timeout) {
		if (active) {
			try {
				if (timeout == 0) {
					super.wait();
				} else {
					super.wait(timeout);
				}
			} catch (InterruptedException ignored) {

			}
		}
	}

	public void signal() {
		super.notify();
		active = false;
	}

}
