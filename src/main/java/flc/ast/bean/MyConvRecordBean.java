/*
 * Holds one record file's values exactly as passed to the constructor and exposes them through
 * read-only getters. Date and size stay preformatted strings, so no parsing or formatting happens
 * here.
 */
package flc.ast.bean;

/**
 * One file of the conversion records: its path, name, modified date and size text.
 */
public class MyConvRecordBean {
    private String path;
    private String name;
    private String date;
    private String size;
    private boolean selected;

    public MyConvRecordBean(String path, String name, String date, String size, boolean selected) {
        this.path = path;
        this.name = name;
        this.date = date;
        this.size = size;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }
}
