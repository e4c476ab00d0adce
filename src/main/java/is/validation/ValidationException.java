package is.validation;

/**
 * 验证异常
 */
public class ValidationException extends Exception {

    public ValidationException(String message) {
        super(message);
    }
}
