package callback;

public interface ApiCallback {
    void onResult(boolean success, String message, Object data);
}
