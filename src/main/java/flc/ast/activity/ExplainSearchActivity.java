/*
 * Shows a hidden search row and lists movies from one fixed tag list whose names contain the typed
 * keyword.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import fhwui.oilhdo.eierghr.R;

public class ExplainSearchActivity extends ExplainMoreActivity {

    @Override
    protected void list(ListView view) {
        findViewById(R.id.llSearch).setVisibility(View.VISIBLE);
        EditText keyword = findViewById(R.id.etKeyword);
        findViewById(R.id.btnSearch).setOnClickListener(button -> {
            // Trimming turns " Red " into "Red"; blank input only shows a toast and sends no
            // request, leaving the list as it was.
            String text = keyword.getText().toString().trim();
            if (text.isEmpty()) Toast.makeText(this, "Enter a keyword", Toast.LENGTH_SHORT).show();
            else load(view, URL + "7iWHY5XPFXy", text);
        });
    }
}
