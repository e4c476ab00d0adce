package app.dispatch;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import li.action.Action;


public class ActionRegistry {

    public static final ConcurrentHashMap<Integer, List<Action>> handlers = new ConcurrentHashMap<>();

    static {
        loadHandlers();
    }

    @Nullable
    public static Action findHandler(int key, Bundle data) {
        List<Action> list = handlers.get(key);
        if (list != null && !list.isEmpty()) {
            for (Action action : list) {
                if (action.matches(key, data)) {
                    return action;
                }
            }
        }
        return null;
    }

    // Without a matching handler the key counts as handled
    public static boolean canHandle(int key, Bundle data) {
        Action action = findHandler(key, data);
        return action == null || action.consume();
    }

    public static void loadHandlers() {
        handlers.clear();
        handlers.putAll(li.action.ActionRegistry.createActions());
    }

}
