package core;

public class StoreNames {
    /**
     * The store name prefix of an app id: the id itself, so each app id has its own.
     */
    public static String prefix(String appId) {
        return appId;
    }
}
