package app.callback;

/**
 * The event settings chosen by id (AppConfig.withEventConfigId).
 */
public class EventConfig {
    public final int id;

    public EventConfig(int id) {
        this.id = id;
    }

    public static EventConfig fromId(int id) {
        return new EventConfig(id);
    }
}
