package tlv;

public abstract class BitMasks extends ByteArrayReader
{
    public static final int[] bitFlags = new int[8];
    public static final int[] lowMasks = new int[8];

    // bitFlags[i] holds bit i alone, lowMasks[i] holds bits 0..i set
    static
    {
        int bit = 1;
        int mask = 1;

        for (int i = 0; i < 8; i++)
        {
            bitFlags[i] = bit;
            lowMasks[i] = mask;

            bit <<= 1;
            // Shifting and adding one keeps every lower bit set, e.g. 3 becomes 7.
            mask = (mask << 1) + 1;
        }
    }
}
