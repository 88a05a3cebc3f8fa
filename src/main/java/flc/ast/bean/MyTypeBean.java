/*
 * Pairs a display name with an int resource id for the icon; both are fixed at construction.
 */
package flc.ast.bean;

/**
 * A conversion tool in the tool grid: its name and icon resource.
 */
public class MyTypeBean {
    private String name;
    private int img;

    public MyTypeBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
