package app.cache.db;

public class StructException extends RuntimeException {

    public StructException(Exception e) {
        super(e);
    }

    public StructException(String s) {
        super(s);
    }
}
