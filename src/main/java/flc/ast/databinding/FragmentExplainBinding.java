/*
 * Holds the explain screen's views as public, non-final fields that stay null until assigned; the
 * field names must match the view id names, and the class has no logic of its own.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.Banner;

// fragment_explain.xml's views, by id.
public class FragmentExplainBinding {
    public View container1, container2, ivExplainKind1, ivExplainKind2, ivExplainKind3, ivExplainKind4, ivExplainMore, ivExplainSearch;
    public ImageView ivExplainImg1, ivExplainImg2, ivExplainImg3;
    public Banner myBanner;
    public TextView tvExplainName1, tvExplainName2, tvExplainName3, tvExplainScore1, tvExplainScore2, tvExplainScore3;
}
