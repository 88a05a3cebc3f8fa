/*
 * A parsed tag with an id and a name; only the id has a getter.
 */
package stark.common.bean;

/** A tag of the resource server; its hashid names the tag in resource-list requests. */
public class StkTagResBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }
}
