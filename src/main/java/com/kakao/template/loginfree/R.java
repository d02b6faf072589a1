package com.kakao.template.loginfree;

/** 이곳에 애플리케이션의 빌드를 통해 자동 생성된 리소스 ID가 정의되어 있습니다.
 * 이 클래스의 내용은 신경쓰지 않으셔도 됩니다.
 * 또한 이 파일의 내용을 손대실 경우 정상적인 애플리케이션 실행이 보장되지 않습니다.
*/
public final class R {
    public static final class drawable {
        public static final int template_icon=0x7f02004f;
    }
    public static final class layout {
        public static final int main=0x7f030010;
    }
    public static final class string {
        public static final int app_name=0x7f070020;
        /** KakaoLink 팝업 메시지
         **/
        public static final int com_kakao_alert_appKey=0x7f07001d;
        public static final int com_kakao_alert_install_kakaotalk=0x7f07001e;
        public static final int kakao_app_key=0x7f07001f;
    }
}
