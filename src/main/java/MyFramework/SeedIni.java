/*
 * Supplies a 16-byte key, built once by initUserKey into the implicitly static final userKey.
 */
package MyFramework;

public interface SeedIni {

    static byte[] initUserKey(){
        byte[] init;

        init = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0 };

        return init;
    }
    byte[] userKey = initUserKey();
}
