// Stand-in for the maker's SDK: one child tag as its server sends it.
package stark.common.bean;

public class StkChildResourceBean {
    private String name, hashid;

    public String getName() { return name; }

    public String getHashid() { return hashid; }
}
