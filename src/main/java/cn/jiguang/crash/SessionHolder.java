/*
 * Keeps the current Session behind a lock and hands out only copies. Callers never hold the live
 * object, and swapSession replaces the session atomically.
 */
package cn.jiguang.crash;

import cn.jiguang.report.Session;

public final class SessionHolder {
    public final Object lock = new Object();
    
    public volatile Session session;
    
    /**
     * 获取当前会话的副本
     */
    public Session getSession() {
        synchronized (lock) {
            return session != null ? session.copy() : null;
        }
    }

    /**
     * 结束当前会话并开始新会话
     *
     * @return 新会话与旧会话的副本
     */
    public SessionSnapshot swapSession() {
        // Ends the current session, installs a new one, and returns copies of both. On the first
        // call previous is null.
        synchronized (lock) {
            if (session != null) {
                // end() runs before the copy is made, so the returned previous session shows its
                // ended state.
                session.end();
            }
            final Session old = session;
            session = new Session();
            final Session copyOfOldSession = old != null ? old.copy() : null;
            return new SessionSnapshot(session.copy(), copyOfOldSession);
        }
    }

    public static final class SessionSnapshot {
        public final Session current;
        public final Session previous; 

        public SessionSnapshot(Session current, Session previous) {
            this.current = current;
            this.previous = previous;
        }
    }
}
