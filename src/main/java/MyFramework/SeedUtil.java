package MyFramework;

/**
 *
 * Seed128 암호화를 쉽게하기 위해 만든 class
 */



public class SeedUtil {

    public static byte[] encryptSeedPnum(int _pNum){

        int[] pdwRoundKey = new int[32];       // SeedX 이용 할 때 사용하는 값
        byte[] pbData = new byte[16];
        byte[] tmp_seedPnum;

        for (int i = 0; i < 16; i++)            // 초기화
            pbData[i] = 0;

        Utils.setInt(pbData, 0, _pNum);         // int to byte[]

        SeedX.SeedRoundKey(pdwRoundKey, SeedIni.userKey);   // 라운드 키 생성
        tmp_seedPnum = new byte[16];            // 암호화된 p_num의 seed값 초기화
        SeedX.SeedEncrypt(pbData, pdwRoundKey, tmp_seedPnum);   // 암호화 , tmp_seedPnum에 결과 대입.

        return tmp_seedPnum;
    }

    public static int decryptSeedPnum(byte[] _src){
        int[] pdwRoundKey = new int[32];
        byte[] des = new byte[16];
        int p_num;

        SeedX.SeedRoundKey(pdwRoundKey,SeedIni.userKey);
        SeedX.SeedDecrypt(_src,pdwRoundKey,des);

        p_num = Utils.getInt(des, 0);    // p_num값을 불러 올 때 사용할 getInt
        return p_num;
    }

}
