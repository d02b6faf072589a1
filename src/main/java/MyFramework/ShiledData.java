/*
 * Keeps a long both as a plain copy and as ciphertext of its decimal text, encrypted through AES
 * with a random key made per instance. getValue decrypts and parses the ciphertext on every read,
 * getDisplayValue returns the plain copy, and setValue refreshes both together.
 */
package MyFramework;

import java.security.SecureRandom;
import java.util.Random;

/**
 * 메모리 변조 방지를 위해 값을 암호화하여 byte[]에 저장하는 class
 */


public class ShiledData{

    private final String words="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private Random Rand = new SecureRandom();
    private long displayValue=0;
    private byte[] cipherData;
    private byte[] secretKey = new byte[16];
    
    public ShiledData(long Value){

        // Each key byte is an ASCII letter or digit picked from the 62 characters of words.
        for(int i=0; i<16; i++) {
            secretKey[i] = (byte) words.charAt(Rand.nextInt(62));
        }
        setValue(Value);
    }

    public void addValue(long val,int operation)
    {
        long next=0;
        long now=getValue();

        // Codes 0 to 3 mean add, subtract, multiply and divide; any other code leaves next at 0,
        // so the stored value becomes 0.
        switch (operation)
        {
            case 0: next=now+val;
                break;
            case 1: next=now-val;
                break;
            case 2: next=now*val;
                break;
            case 3: next=now/val;
                break;
        }
        setValue(next);
    }

    public void setValue(long value){
        displayValue=value;
        String input=Long.toString(value);
        try {
            cipherData=AES.dataEncryption(input.getBytes(),secretKey);
        }catch (Exception e)
        {
            e.printStackTrace();
            cipherData=null;
        }
    }

    public long getValue(){
        byte[] tmp=AES.dataDecryption(cipherData,secretKey);
        String ret=new String(tmp);
        return Long.valueOf(ret);
    }

    public long getDisplayValue()
    {
        return displayValue;
    }
}
