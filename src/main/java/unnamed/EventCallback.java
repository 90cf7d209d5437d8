package unnamed;

/** Receives the name of an app event, as ResultListener hands it on (ElapsedEventLogger logs it with its time). */
public interface EventCallback {
    void onEvent(String eventName);
}
