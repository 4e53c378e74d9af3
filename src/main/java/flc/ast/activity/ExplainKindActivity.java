/*
 * Lists one of three tagged movie sets, picked by the static kind; kind must be 0 to 2 before the
 * screen resumes.
 */
package flc.ast.activity;

import android.widget.ListView;

public class ExplainKindActivity extends ExplainMoreActivity {
    public static int kind;
    private static final String[] TAGS = {"aC7kQ2p", "cM4pX9t", "dR8tV1n"};

    @Override
    protected void list(ListView view) {
        load(view, URL + TAGS[kind], "");
    }
}
