package app.errors;

public class SdkException extends RuntimeException {

    public SdkException(String message) {
        super(message);
    }

}
