/*
 * Hosts two tab fragments in the content area and switches between them from a two-item options
 * menu, showing one and hiding the other.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import flc.ast.fragment.ExplainFragment;
import flc.ast.fragment.RankFragment;

public class HomeActivity extends AppCompatActivity {
    private final Fragment[] tabs = {new ExplainFragment(), new RankFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // afresh: each tab once
        // Rank is added and hidden first and Explain is added last, so Explain shows at start and
        // the manager's fragment list begins with Rank.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs[1]).hide(tabs[1])
                .add(android.R.id.content, tabs[0]).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "Explain");
        menu.add(0, 1, 0, "Rank");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu ids 0 and 1 double as indexes into tabs, and 1 - id picks the other tab, so id 1
        // shows Rank and hides Explain.
        getSupportFragmentManager().beginTransaction().show(tabs[item.getItemId()]).hide(tabs[1 - item.getItemId()]).commit();
        return true;
    }
}
