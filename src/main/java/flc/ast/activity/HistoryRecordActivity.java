/*
 * Lists the stored viewing history, newest first, reading it again on every resume without a
 * request.
 */
package flc.ast.activity;

import android.widget.ListView;

public class HistoryRecordActivity extends ExplainMoreActivity {

    @Override
    protected void list(ListView view) {
        view.setAdapter(new Adapter(this, MovieDetailsActivity.getHistory(this)));
    }
}
