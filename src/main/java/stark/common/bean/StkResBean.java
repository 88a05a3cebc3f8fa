/*
 * A Gson-filled resource record with a name, a url and a thumbnail url, plus a selection flag kept
 * for the screen.
 */
package stark.common.bean;

import java.util.Objects;

/**
 * A resource of the resource server. Two beans are the same resource when their urls match; the
 * selected flag is screen state and takes no part in equals.
 */
public class StkResBean {
    private String name;
    private String url;
    private String thumbUrl;
    /**
     * transient keeps Gson from reading or writing this flag, so parsed beans always start
     * unselected.
     */
    private transient boolean selected;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StkResBean)) return false;
        // Beans that differ only in name, thumbnail or selection are equal, and two null urls also
        // match; hashCode uses the same field, so sets stay consistent with equals.
        return Objects.equals(url, ((StkResBean) o).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
