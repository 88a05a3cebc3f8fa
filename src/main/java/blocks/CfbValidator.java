/*
 * Rejects FAT sector counts outside 1 to 65535 with an IOException that names the bad value.
 */
package blocks;

import java.io.IOException;

public final class CfbValidator {
    private static final int MAX_SECTORS = 65535;

    // Refuses a FAT sector count that is not positive or too large to be real.
    public static void validate(int count) throws IOException {
        if (count <= 0 || count > MAX_SECTORS) {
            throw new IOException("Invalid FAT sector count " + count + ", expected 1 to " + MAX_SECTORS);
        }
    }
}
