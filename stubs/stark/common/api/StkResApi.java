// Stand-in for the maker's SDK and its server: pages of stubs/stk_data.json, by the address's tag id.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.util.*;

import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResBeanExtraData;

public class StkResApi {
    private static final JsonObject data = JsonParser.parseReader(
            new InputStreamReader(StkResApi.class.getResourceAsStream("/stk_data.json"))).getAsJsonObject();

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        return params;
    }

    public static void getTagResourceList(Object owner, String url, Map<String, Object> params, boolean cache, ResultCallback callback) {
        request(url, params, StkResBeanExtraData.class, callback);
    }

    public static void getChildTagResourceList(Object owner, String url, Map<String, Object> params, ResultCallback callback) {
        request(url, params, StkChildResourceBean.class, callback);
    }

    public static void request(String url, Map<String, Object> params, Class<?> type, ResultCallback callback) {
        JsonArray all = data.getAsJsonArray(url.substring(url.lastIndexOf('/') + 1));
        int size = (int) params.get("pageSize");
        int from = Math.max((int) params.get("page") - 1, 0) * size;
        List<Object> page = new ArrayList<>();
        for (int i = from; all != null && i < all.size() && i < from + size; i++) page.add(new Gson().fromJson(all.get(i), type));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(all != null, all != null ? "" : "No data at " + url, page));
    }
}
