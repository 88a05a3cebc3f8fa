/*
 * Stores a picked picture's path and its pick number. Neither has a setter, so renumbering after a
 * removal means building new beans.
 */
package flc.ast.bean;

/**
 * A picked picture in the bottom row of the picture picker, with its pick order starting at 1.
 */
public class SelPicShowBean {
    private String path;
    private int num;

    public SelPicShowBean(String path, int num) {
        this.path = path;
        this.num = num;
    }

    public String getPath() {
        return path;
    }

    public int getNum() {
        return num;
    }
}
