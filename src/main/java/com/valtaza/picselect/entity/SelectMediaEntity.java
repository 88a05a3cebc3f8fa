/*
 * Pairs a picture's fixed path with a selection flag that starts false and changes only through
 * setChecked.
 */
package com.valtaza.picselect.entity;

/**
 * A picture of the picker: its path and whether it is selected.
 */
public class SelectMediaEntity {
    private final String path;
    private boolean checked;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
