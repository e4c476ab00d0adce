/*
 * Holds one shared instance of the empty nested class Empty.
 */
package app.util2;

public final class SyncTask {
	public final static Empty instance = new Empty();
	public final static class Empty {
	}
}
