package app.errors;

public class InvalidStateException extends SdkException {

    public InvalidStateException(String message) {
        super(message);
    }

}
