/*
 * Keeps one process-wide Singleton, created on first request.
 */
package lsin.cysaTro;

public class Singleton implements Provider {

    public static Singleton instance = null;

    // Lazily creates the shared instance
    public static Singleton getInstance() {
        // Both the check and the creation run under the class lock, so concurrent first calls
        // still get one instance.
        synchronized(Singleton.class) {
            if(instance == null) {
                synchronized(Singleton.class) {
                    if(instance == null) {
                        instance = new Singleton();
                    }
                }
            }

            return instance;
        }
    }
}
