// Stand-in for the maker's SDK: the callback of its requests.
package q2;

public interface a_2 {
    void onResult(boolean isSuccess, String msg, Object data);
}
