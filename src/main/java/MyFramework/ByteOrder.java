/*
 * Packs 16-, 32- and 64-bit integers into a byte array and reads them back, most significant byte
 * first, starting at a caller-given offset. Each setter has a matching getter that reverses it,
 * and setLong/getLong use exactly the same layout as setInt8/getInt8. Offsets are not
 * range-checked here, so touching bytes past the end throws ArrayIndexOutOfBoundsException.
 */
package MyFramework;

/**
 * byte[]에 정수값을 big-endian 순서로 읽고 쓰는 ByteOrder
 */

public class ByteOrder {

    /**
     * Only the low 16 bits of resData are stored and higher bits are dropped, so 0x12345 writes
     * the bytes 0x23, 0x45.
     */
    public static void setInt2(byte[] saveData, int addr, int resData) {
        saveData[addr + 0] = (byte) ((resData >> 8) & 0xff);
        saveData[addr + 1] = (byte) ((resData) & 0xff);
    }

    public static short getInt2(byte[] saveData, int addr) {
        // Masking with 0xff keeps a negative byte from sign-extending before the shift; the final
        // cast to short then makes bytes FF FE read back as -2.
        return (short) (((saveData[addr + 0] & 0xff) << 8) | ((saveData[addr + 1] & 0xff)));
    }

    public static void setInt4(byte[] saveData, int addr, int resData) {
        // Example: 0x12345678 written at addr 0 gives the bytes 12 34 56 78 in that order.
        saveData[addr + 0] = (byte) ((resData >> 24) & 0xff);
        saveData[addr + 1] = (byte) ((resData >> 16) & 0xff);
        saveData[addr + 2] = (byte) ((resData >> 8) & 0xff);
        saveData[addr + 3] = (byte) ((resData) & 0xff);
    }

    public static int getInt4(byte[] saveData, int addr) {
        return ((saveData[addr + 0] & 0xff) << 24) | ((saveData[addr + 1] & 0xff) << 16) | ((saveData[addr + 2] & 0xff) << 8) | ((saveData[addr + 3]) & 0xff);
    }

    public static void setInt8(byte[] saveData, int addr, long resData) {
        saveData[addr + 0] = (byte) ((resData >> 56) & 0xffL);
        saveData[addr + 1] = (byte) ((resData >> 48) & 0xffL);
        saveData[addr + 2] = (byte) ((resData >> 40) & 0xffL);
        saveData[addr + 3] = (byte) ((resData >> 32) & 0xffL);
        saveData[addr + 4] = (byte) ((resData >> 24) & 0xffL);
        saveData[addr + 5] = (byte) ((resData >> 16) & 0xffL);
        saveData[addr + 6] = (byte) ((resData >> 8) & 0xffL);
        saveData[addr + 7] = (byte) ((resData) & 0xffL);
    }

    public static long getInt8(byte[] saveData, int addr) {
        // The long mask 0xffL widens each byte before shifting, because an int shift distance is
        // taken modulo 32 and could never reach the upper four bytes.
        return ((saveData[addr + 0] & 0xffL) << 56 )
                | ((saveData[addr + 1] & 0xffL) << 48 )
                | ((saveData[addr + 2] & 0xffL) << 40 )
                | ((saveData[addr + 3] & 0xffL) << 32 )
                | ((saveData[addr + 4] & 0xffL) << 24 )
                | ((saveData[addr + 5] & 0xffL) << 16 )
                | ((saveData[addr + 6] & 0xffL) << 8 ) |
                ((saveData[addr + 7]) & 0xffL);
    }

    public static void setLong(byte[] saveData, int index, long resData){

        saveData[index]   = (byte) ((resData >> 56) & 0xffL);
        saveData[index+1] = (byte) ((resData >> 48) & 0xffL);
        saveData[index+2] = (byte) ((resData >> 40) & 0xffL);
        saveData[index+3] = (byte) ((resData >> 32) & 0xffL);
        saveData[index+4] = (byte) ((resData >> 24) & 0xffL);
        saveData[index+5] = (byte) ((resData >> 16) & 0xffL);
        saveData[index+6] = (byte) ((resData >> 8 ) & 0xffL);
        saveData[index+7] = (byte) ((resData      ) & 0xffL);
    }

    /**
     * Reads the same layout as getInt8, so a value written by either 8-byte setter can be read by
     * either 8-byte getter.
     */
    public static long getLong(byte[] saveData, int index){
        return ((saveData[index] & 0xffL) << 56)
                | ((saveData[index+1] & 0xffL) << 48)
                | ((saveData[index+2] & 0xffL) << 40)
                | ((saveData[index+3] & 0xffL) << 32)
                | ((saveData[index+4] & 0xffL) << 24)
                | ((saveData[index+5] & 0xffL) << 16)
                | ((saveData[index+6] & 0xffL) << 8)
                | ((saveData[index+7]) & 0xffL);
    }
}
