/*
 * Holds the sector size in bytes, which DirectoryStream divides into 64-byte blocks and 4-byte
 * entries.
 */
package config;

public final class CfbSettings {
    public final int sectorSize;

    public CfbSettings(int sectorSize) {
        this.sectorSize = sectorSize;
    }
}
