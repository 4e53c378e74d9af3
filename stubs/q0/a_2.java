// Stand-in for the maker's SDK: the resource-list request, answered by StkResApi.
package q0;

import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBeanExtraData;

public class a_2 extends StkResApi {
    public static void a(Object owner, String url, Map<String, Object> params, boolean cache, q2.a_2 callback) {
        request(url, params, StkResBeanExtraData.class, callback);
    }
}
