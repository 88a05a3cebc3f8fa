/*
 * Holds a parsed list of resources; the list is null when the JSON has no articleList.
 */
package stark.common.bean;

import java.util.List;

/** A set of resources, as a search answers. */
public class StkResSetBean {
    private List<StkResBean> articleList;

    public List<StkResBean> getArticleList() {
        return articleList;
    }
}
