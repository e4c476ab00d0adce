/*
 * Two attribution outcomes, each carrying a fixed int code, 0 or 1, in value.
 */
package app.lifecycle.module;

/**
 * 归因的类型
 *
 */
public enum AttributionKind {
    UNNATURAL(0),//非自然量
    NATURAL(1);//自然量

    public final int value;

    private AttributionKind(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
