// Stand-in for the maker's SDK: one resource (movie) as its server sends it.
package stark.common.bean;

public class StkResBeanExtraData<T> {
    private String name, thumbUrl;
    private int score_total, score_count;

    public String getName() { return name; }

    public String getThumbUrl() { return thumbUrl; }

    public int getScore_total() { return score_total; }

    public int getScore_count() { return score_count; }
}
