package is.validation;

/**
 * 验证模式
 */
public enum ValidationMode {

    STRICT,

    LENIENT
}
