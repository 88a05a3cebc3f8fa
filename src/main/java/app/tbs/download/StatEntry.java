/*
 * A plain record of one event's network, download and failure details, filled field by field.
 * clone is public and gives a field copy; every field is a primitive or an immutable String, so
 * the copy is independent of the original.
 */
package app.tbs.download;

/**
 * One install/load/download event for the report queue.
 */
public class StatEntry implements Cloneable {
    public long eventTime;
    public String resolveIp;
    public String downloadUrl;
    public int patchUpdateFlag;
    public int downloadCancel;
    public int unpkgFlag;
    public int networkType;
    public String apn;
    public int networkChange;
    public int connectState;
    public long downConsumeTime;
    public long downloadSize;
    public int reportCount;
    public int checkErrorCode;
    public String appInfo;
    public String failDetail;
    public long totalTime;
    public int errorCode;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setDescription(String description) {
        // The description is stored as failDetail; no separate field exists.
        failDetail = description;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
