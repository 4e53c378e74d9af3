package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.Banner;

// fragment_explain.xml's views, in id order.
public class FragmentExplainBinding {
    public View a, b, f, g, h, i, j, k;
    public ImageView c, d, e;
    public Banner l;
    public TextView m, n, o, p, q, r;
}
