package li.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActionRegistry {
    public static Map<Integer, List<Action>> createActions() {

        Map<Integer, List<Action>> map = new ConcurrentHashMap<>();

        List<Action> authList = new ArrayList<>();
        authList.add(new AuthAction());
        authList.add(new ProfileAction());
        authList.add(new SessionAction());
        map.put(authList.get(0).getCode(), authList);

        List<Action> refreshList = new ArrayList<>();
        refreshList.add(new RefreshAction());
        map.put(refreshList.get(0).getCode(), refreshList);

        List<Action> syncList = new ArrayList<>();
        syncList.add(new SyncAction());
        map.put(syncList.get(0).getCode(), syncList);

        List<Action> cleanupList = new ArrayList<>();
        cleanupList.add(new CleanupAction());
        map.put(cleanupList.get(0).getCode(), cleanupList);

        return map;
    }
}
