package p0;

import java.util.List;

import flc.ast.fragment.ExplainFragment;

public class a_2 {
    public static <T> T a(List<T> list, ExplainFragment fragment, int i) {
        return list.get(fragment.isHave(i, list.size()));
    }
}
