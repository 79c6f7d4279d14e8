package util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists kept for the whole process, by key.
 */
public class DataCache {
    private static final DataCache instance = new DataCache();

    public final Map<String, List<?>> lists = new HashMap<>();

    public static DataCache getInstance() {
        return instance;
    }

    /**
     * Never null: a key with no list gets a new empty one, stored under it.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key) {
        return (List<T>) lists.computeIfAbsent(key, k -> new ArrayList<>());
    }

    public <T> void putList(String key, List<T> list) {
        lists.put(key, list);
    }
}
