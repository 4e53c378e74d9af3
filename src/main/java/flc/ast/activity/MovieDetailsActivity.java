/*
 * Shows one movie's thumbnail, name and score, and records the movie in a viewing history stored
 * as JSON in shared preferences. Callers pass the movie through static fields before the screen
 * starts: open fills myBean and clears the collBean path, while setting isColl and collBean makes
 * onCreate show collBean instead. getHistory reads the stored list, and every onCreate writes the
 * list back with the shown movie first.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.fragment.ExplainFragment;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;

public class MovieDetailsActivity extends AppCompatActivity {
    public static boolean isColl;
    public static StkResBeanExtraData myBean, collBean;

    public static void open(Context context, StkResBeanExtraData bean) {
        isColl = false;
        myBean = bean;
        collBean = null;
        context.startActivity(new Intent(context, MovieDetailsActivity.class));
    }

    public static List<StkResBeanExtraData> getHistory(Context context) {
        // When nothing is stored yet, the default "[]" gives an empty list.
        return new Gson().fromJson(context.getSharedPreferences("history", Context.MODE_PRIVATE).getString("list", "[]"),
                new TypeToken<List<StkResBeanExtraData>>() {}.getType());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(android.R.layout.activity_list_item);
        // A null choice fails at getThumbUrl below, so whichever field is chosen must be set
        // first.
        StkResBeanExtraData bean = isColl ? collBean : myBean;
        Glide.with(this).load(bean.getThumbUrl()).into((ImageView) findViewById(android.R.id.icon));
        ((TextView) findViewById(android.R.id.text1)).setText(bean.getName() + "\n" + ExplainFragment.getScore(bean.getScore_total(), bean.getScore_count()));
        List<StkResBeanExtraData> history = getHistory(this);
        // Same-name entries are dropped before the insert, which keeps names unique and newest
        // first: showing Red Hill, Lake, then Red Hill leaves Red Hill, Lake.
        history.removeIf(seen -> seen.getName().equals(bean.getName()));
        history.add(0, bean);
        getSharedPreferences("history", MODE_PRIVATE).edit().putString("list", new Gson().toJson(history)).apply();
    }
}
