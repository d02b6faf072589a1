package kr.co.zenderex.tilebreaker;
import MyFramework.Utils_Draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * PlayState
 * ActionState.
 *
 * 애니메이션 처리, 결과 화면을 그려줍니다.
 */
public class Play_ACTION implements PlayState {


    /**
     * Shared frame counter for every pet slot. Each slot takes it modulo its own period, so it
     * must stay non-negative: a negative remainder passes the "< 8" test but matches no case, and
     * that pet is not drawn for the tick.
     */
    int ani_Count; //펫 애니메이션 카운트
    boolean bt_Ani; //버튼 애니메이션
    int bt_AniCount;

    /**
     * Indexed by pet slot 0 to 6, in step with GameInfo.my_Pet.
     */
    int[] petX; //펫 X
    int[] petY; //펫 Y


    public int medal; // success, fail
    Bitmap reSize_Img;
    int result_Cnt;

    boolean  result_State;

    boolean quest_Suc;
    boolean mission_Suc;


    private int state;

    private MyGameViewer myGameViewer;


    float gift_move_down;
    float gift_move_up;
    float gift_before_move;
    float gift_move;
    private int giftCount;
    float giftmaxScroll;


    /**
     * 펫 애니메이션
     */
    void draw_Pet_UP(Canvas canvas, Paint paint){
        //인덱스 1, 4, 6
        if(GameInfo.my_Pet[1] != 100) {

           // A slot holding 100 is not drawn. For the first 8 ticks of each 20-tick cycle the
           // frames go 1,1,0,0,0,0,1,1; the other 12 ticks show frame 2.
           if(ani_Count%20 < 8){

               switch (ani_Count%20){
                   case 0: case 1:
                   case 6: case 7:
                       Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[1]][1],
                                GameInfo.cx + petX[1], GameInfo.cy + petY[1], 5);
                        break;

                   case 2: case 3:
                   case 4: case 5:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[1]][0],
                                GameInfo.cx + petX[1], GameInfo.cy + petY[1], 5);
                        break;

               }
           }
            else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[1]][2],
                          GameInfo.cx + petX[1], GameInfo.cy + petY[1], 5);
           }

        }

        if(GameInfo.my_Pet[4] != 100) {

            if(ani_Count%30 < 8){

               switch (ani_Count%30){
                   case 0: case 1:
                   case 6: case 7:
                       Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[4]][1],
                                GameInfo.cx + petX[4], GameInfo.cy + petY[4], 5);
                      break;

                   case 2: case 3:
                   case 4: case 5:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[4]][0],
                                GameInfo.cx + petX[4], GameInfo.cy + petY[4], 5);
                        break;

               }
           }
            else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[4]][2],
                        GameInfo.cx + petX[4], GameInfo.cy + petY[4], 5);
           }

        }



        if(GameInfo.my_Pet[6] != 100) {


            // Slot 6 shares the 30-tick period with slot 4 but blinks in ticks 22-29 while slot 4
            // blinks in 0-7, so the two never blink together.
            if(ani_Count%30 > 21){

               switch (ani_Count%30){
                   case 22: case 23:
                   case 28: case 29:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[6]][1],
                                GameInfo.cx + petX[6], GameInfo.cy + petY[6], 5);
                        break;

                   case 24: case 25:
                   case 26: case 27:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[6]][0],
                                GameInfo.cx + petX[6], GameInfo.cy + petY[6], 5);
                        break;

               }
           }
           else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[6]][2],
                        GameInfo.cx + petX[6], GameInfo.cy + petY[6], 5);
           }

        }





    }


    /**
     * Draws slots 0, 2, 3 and 5 with periods 25, 40, 55 and 72. Because the periods differ, blinks
     * rarely coincide; slots 0 and 2, for example, start together only every 200 ticks.
     */
    void draw_Pet_DOWN(Canvas canvas, Paint paint){


        //인덱스 0,2,3,5

        if(GameInfo.my_Pet[0] != 100) {

            if(ani_Count%25 < 8){

               switch (ani_Count%25){
                   case 0: case 1:
                   case 6: case 7:
                       Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[0]][1],
                                GameInfo.cx + petX[0], GameInfo.cy + petY[0], 5);
                       break;

                   case 2: case 3:
                   case 4: case 5:

                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[0]][0],
                                GameInfo.cx + petX[0], GameInfo.cy + petY[0], 5);
                        break;

               }
           }
            else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[0]][2],
                        GameInfo.cx + petX[0], GameInfo.cy + petY[0], 5);
           }

        }


        if(GameInfo.my_Pet[2] != 100) {

            if(ani_Count%40 < 8){

               switch (ani_Count%40){
                   case 0: case 1:
                   case 6: case 7:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[2]][1],
                                GameInfo.cx + petX[2], GameInfo.cy + petY[2], 5);
                       break;

                   case 2: case 3:
                   case 4: case 5:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[2]][0],
                                GameInfo.cx + petX[2], GameInfo.cy + petY[2], 5);
                        break;

               }
           }
            else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[2]][2],
                        GameInfo.cx + petX[2], GameInfo.cy + petY[2], 5);
           }

        }



        if(GameInfo.my_Pet[3] != 100) {

            if(ani_Count % 55 < 8){

               switch (ani_Count%55){
                   case 0: case 1:
                   case 6: case 7:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[3]][1],
                                GameInfo.cx + petX[3], GameInfo.cy + petY[3], 5);
                       break;

                   case 2: case 3:
                   case 4: case 5:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[3]][0],
                                GameInfo.cx + petX[3], GameInfo.cy + petY[3], 5);
                        break;

               }
           }
            else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[3]][2],
                        GameInfo.cx + petX[3], GameInfo.cy + petY[3], 5);
           }

        }


        if(GameInfo.my_Pet[5] != 100) {

            // Slot 5 blinks over 12 ticks and holds frame 0 for 8 of them.
            if(ani_Count%72 < 12){


               switch (ani_Count%72){
                   case 0: case 1:
                   case 10: case 11:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[5]][1],
                                GameInfo.cx + petX[5], GameInfo.cy + petY[5], 5);
                       break;

                   case 2: case 3:
                   case 4: case 5:
                   case 6: case 7:
                   case 8: case 9:
                       Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[5]][0],
                                GameInfo.cx + petX[5], GameInfo.cy + petY[5], 5);
                        break;

               }
           }
            else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[5]][2],
                        GameInfo.cx + petX[5], GameInfo.cy + petY[5], 5);
           }

        }



    }


    /**
     * Each call advances the button animation and the result pop-up by one step.
     */
    public void run_RESULT() {

        if (result_State) {
            if (bt_AniCount > 0) {
                bt_AniCount--;
            } else {
                bt_Ani = false;
            }
        } else {
            if (bt_Ani) {
                // The count rises to 5, then the best-score check runs once and result_State
                // flips. After that the count runs back down to 0 before bt_Ani clears.
                if (bt_AniCount < 5) {
                    bt_AniCount++;
                } else {
                    // 최고 점수 이상이면 기록 상태로
                    if (GameInfo.game_Score.getDisplayValue() >= GameInfo.best_Score.getDisplayValue()) {
                        // A later assignment of state 11 or 12 in this same call overwrites this
                        // 13.
                        state = 13;
                    }
                    bt_Ani = false;
                    result_State = true;
                }
            }
        }



        int tmp;

        //결과 팝업
        result_Cnt++;

        //성공
        if(medal == 1){
            // A medal of 1 picks result_Img[0]; any other value picks result_Img[1].
            tmp = 0;
        }else{ //실패
            tmp = 1;
        }

        // Calls 1 to 7 shrink the pop-up from 1.8 to 1.2 scale in 0.1 steps. After that,
        // reSize_Img keeps the 1.2 image.
        switch (result_Cnt) {
            case 1:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.8f,1.8f);

                break;

            case 2:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.7f,1.7f);

                break;

            case 3:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.6f,1.6f);

                break;
            case 4:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.5f,1.5f);

                break;
            case 5:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.4f,1.4f);

                break;
            case 6:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.3f,1.3f);
                break;

            case 7:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.2f,1.2f);
                break;

            case 1000000:

                // Pulls the counter back to 100 long before int overflow. This keeps it above 8,
                // so the gift branch below still runs.
                result_Cnt = 100;

                break;
        }


        // This runs from the ninth call on. quest_Suc is checked before mission_Suc, so it wins
        // when both are set. With neither set, state is left unchanged.
        if(result_Cnt > 8){

            if(quest_Suc) {

                gift_move_down = 0;
                gift_before_move = 0;
                gift_move_up = 0;
                gift_move = 0;
                giftCount = 7;
                // Three gifts fit without scrolling, and each extra gift adds 110 to the negative
                // scroll limit, so 7 gifts give (3-7)*110 = -440.
                giftmaxScroll = giftCount > 3 ? (3 - giftCount) * 110 : 0;

                get_Percent();

                state = 11;


            }else if(mission_Suc){

                gift_move_down = 0;
                gift_before_move = 0;
                gift_move_up = 0;
                gift_move = 0;
                giftCount = 8;
                // 8 gifts give (3-8)*110 = -550.
                giftmaxScroll = giftCount > 3 ? (3 - giftCount) * 110 : 0;

                get_Ms_Percent();

                state = 12;
            }


        }

    }

}
