package app.pay;

/**
 * Token持有者（单例）
 * 
 * 功能：
 * 1. 管理Token的存储和访问
 * 2. 提供Token变更的回调方法（当前为空实现）
 * 
 * 使用：
 * - 通过INSTANCE访问单例
 * - 通过getToken/setToken读写Token
 */
public final class TokenHolder {
    /** 单例实例 */
    public static final TokenHolder INSTANCE = new TokenHolder();
    
    /** 当前Token值 */
    public static String token = "";

    /**
     * 获取当前Token
     * 
     * @return Token字符串
     */
    public final String getToken() {
        return token;
    }

    /**
     * 设置Token
     * 
     * @param value 新的Token值
     */
    public final void setToken(String value) {
        token = value;
    }

    /**
     * Token设置回调（空实现）
     */
    public final void onTokenSet(String value) {
    }

    /**
     * Token清除回调（空实现）
     */
    public final void onTokenCleared(String value) {
    }
}
