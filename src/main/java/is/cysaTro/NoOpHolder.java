package is.cysaTro;

/**
 * 空实现单例
 */
public final class NoOpHolder {

    public static final NoOpListener INSTANCE = new NoOpListener();

    public static final class NoOpListener {

        public NoOpListener() {
        }

        public final void onEvent(String id, String data) {
        }
    }
}
