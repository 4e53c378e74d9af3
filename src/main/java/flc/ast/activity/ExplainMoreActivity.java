/*
 * Lists movies from the tag resource API in a ListView and opens a details screen when a row is
 * tapped. On each resume the layout is set once and the overridable list is called; here list
 * loads moreUrl, while subclasses override it to pick another source and reuse load and Adapter.
 * URL and moreUrl are static and shared with other screens, and moreUrl is read again on every
 * resume.
 */
package flc.ast.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import fhwui.oilhdo.eierghr.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBeanExtraData;

// The list screens' base; this one lists moreUrl's movies.
public class ExplainMoreActivity extends AppCompatActivity {
    public static final String URL = "http://api.tagresource.example/api/tag/getTagResourceList/";
    public static String moreUrl;

    // Lists the movies at url whose names hold keyword.
    public static void load(ListView view, String url, String keyword) {
        // Only page 1 with 20 items is requested, so longer lists stop at their first 20.
        StkResApi.getTagResourceList(null, url, StkResApi.createParamMap(1, 20), true, (isSuccess, msg, data) -> {
            List<StkResBeanExtraData> found = isSuccess ? (List<StkResBeanExtraData>) data : new ArrayList<>();
            // An empty keyword keeps every item, since every string contains the empty string; a
            // failed request gives an empty list, so the view shows no rows.
            found.removeIf(bean -> !bean.getName().contains(keyword));
            view.setAdapter(new Adapter(view.getContext(), found));
        });
    }

    // Lists anew on each showing.
    @Override
    protected void onResume() {
        super.onResume();
        // findViewById gives null only before the layout is set, so later resumes keep the same
        // views and just reload the list, for example to show history added meanwhile.
        if (findViewById(R.id.lvList) == null) setContentView(R.layout.layout_list);
        list(findViewById(R.id.lvList));
    }

    protected void list(ListView view) {
        load(view, moreUrl, "");
    }

    static class Adapter extends ArrayAdapter<StkResBeanExtraData> {
        Adapter(Context context, List list) {
            super(context, android.R.layout.activity_list_item, android.R.id.text1, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The base adapter fills text1 from toString; the name set below replaces that text.
            View view = super.getView(position, convertView, parent);
            StkResBeanExtraData bean = getItem(position);
            Glide.with(view).load(bean.getThumbUrl()).into((ImageView) view.findViewById(android.R.id.icon));
            ((TextView) view.findViewById(android.R.id.text1)).setText(bean.getName());
            // The listener sits on the whole row, so a tap anywhere on it opens details for that
            // row's movie.
            view.setOnClickListener(row -> MovieDetailsActivity.open(getContext(), bean));
            return view;
        }
    }
}
