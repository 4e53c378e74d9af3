// Stand-in for the maker's ad and statistics service: it only keeps the views it is given.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class EventStatProxy {
    public static final List<View> views = new ArrayList<>();

    public static EventStatProxy getInstance() {
        return new EventStatProxy();
    }

    public void statEvent1(Activity activity, View view) {
        views.add(view);
    }
}
