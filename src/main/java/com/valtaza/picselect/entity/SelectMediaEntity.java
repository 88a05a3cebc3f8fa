package com.valtaza.picselect.entity;

/** A picture of the picker, and whether it is picked. */
public class SelectMediaEntity {
    private String path;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }
}
