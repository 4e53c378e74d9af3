// Stand-in for the maker's SDK: the callback of its requests.
package stark.common.api;

public interface ResultCallback {
    void onResult(boolean isSuccess, String msg, Object data);
}
