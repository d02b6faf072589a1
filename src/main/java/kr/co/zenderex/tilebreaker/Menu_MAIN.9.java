package kr.co.zenderex.tilebreaker;

import MyFramework.Utils;
import MyFramework.Utils_Draw;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Menu_MAIN implements MenuState {

    //=======================================================================================
    //====================== VARIABLES ======================================================
    //=======================================================================================

    private MyGameViewer myGameViewer;

    int jump_Count;


    /**
     * Each row is one moving cloud: type, step delay, x, y, delay counter. draw_Cloud_Move expects
     * five rows.
     */
    int [][] cloud_xy;                 //구름 좌표용



    void draw_Hit_Count(Canvas canvas, Paint paint, float wid, float hei, int score) {
        int gap = 0;
        // Shift wider scores left by 5 px for 3 digits and 10 px for 4 or more. The number sits 25
        // px right of the HIT label.
        if (score > 999) gap = 10;
        else if (score > 99) gap = 5;

        Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[1], 10 + wid - gap, hei, 0); //HIT
        Utils_Draw.drawNUMBER(canvas, paint, myGameViewer.stage_Img[2], score, 35 + wid - gap, hei, 1, 0); //Number
    }

    void draw_Coin(Canvas canvas, Paint paint, float wid, float hei) {

        // Only 1..24 draws anything. Every 4 ticks the frame changes, so the coin is hidden at
        // jump_Count 40 or less, or above 64.
        int gap = jump_Count - 40;

        // One tenth of the way toward (cx+175, cy-195), so gap 10 lands on it and later frames
        // move past it. With wid = cx+75, coin_X = 10 and gap 4 puts the coin 40 px right.
        float coin_X = (float) (GameInfo.cx + 175 - wid) / 10;
        float coint_Y = (float) ((hei) - (GameInfo.cy - 195)) / 10;

        switch (gap) {
            case 1:
            case 2:
            case 3:
            case 4:
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0], wid + (gap * coin_X), hei - (gap * coint_Y), 5);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[1], wid + (gap * coin_X), hei - (gap * coint_Y), 5);
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[2], wid + (gap * coin_X), hei - (gap * coint_Y), 5);
                break;
            case 13:
            case 14:
            case 15:
            case 16:
                // The paint is shared, so each faded frame sets alpha back to 255 after drawing.
                paint.setAlpha(180);
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[3], wid + (gap * coin_X), hei - (gap * coint_Y), 5);
                paint.setAlpha(255);
                break;
            case 17:
            case 18:
            case 19:
            case 20:
                paint.setAlpha(140);
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[4], wid + (gap * coin_X), hei - (gap * coint_Y), 5);
                paint.setAlpha(255);
                break;
            case 21:
            case 22:
            case 23:
            case 24:
                paint.setAlpha(100);
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[5], wid + (gap * coin_X), hei - (gap * coint_Y), 5);
                paint.setAlpha(255);
                break;
        }
    }


    //===================================================================구름
    void cloud_Set() {
        // A cloud respawns once it is 800 px past its own width. The type is chosen before the new
        // x, so x = -width of the new image and the cloud starts fully off the left edge.
        for (int i = 0; i < 5; i++) {
            //구름좌표정리 => 화면벗어날때
            if (cloud_xy[i][2] > myGameViewer.cloud_Img[cloud_xy[i][0]].getWidth() + 800) {
                cloud_xy[i][0] = Utils.rand_Int(0, 4);         //구름종류
                cloud_xy[i][1] = Utils.rand_Int(0, 5);         //이동속도
                cloud_xy[i][2] = -myGameViewer.cloud_Img[cloud_xy[i][0]].getWidth();            //x값
                cloud_xy[i][3] = Utils.rand_Int(0, 460);        //y값
                cloud_xy[i][4] = 0;    //에니속도
            }
            // x steps 1 px every delay+1 calls, so a delay of 0 moves every frame.
            cloud_xy[i][4]++;
            if (cloud_xy[i][4] > cloud_xy[i][1]) {
                cloud_xy[i][4] = 0;
                cloud_xy[i][2]++;
            }

        }
    }

    public void draw_Cloud(Canvas canvas, Paint paint) {

        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[0], GameInfo.cx - 240, GameInfo.cy - 150, 0x03);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[1], GameInfo.cx - 100, GameInfo.cy - 50, 0x03);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[1], GameInfo.cx + 300, GameInfo.cy - 230, 0x03);

        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[2], GameInfo.cx + 120, GameInfo.cy + 50, 0x03);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[2], GameInfo.cx - 300, GameInfo.cy + 220, 0x03);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[2], GameInfo.cx + 260, GameInfo.cy + 150, 0x03);

        // Moving clouds are drawn last, over the fixed ones.
        draw_Cloud_Move(canvas, paint);
    }

    public void draw_Cloud_Move(Canvas canvas, Paint paint) {

        // Positions advance once per draw, so cloud speed follows frame rate.
        cloud_Set();

        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[cloud_xy[0][0]], cloud_xy[0][2], cloud_xy[0][3], 0);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[cloud_xy[1][0]], cloud_xy[1][2], cloud_xy[1][3], 0);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[cloud_xy[2][0]], cloud_xy[2][2], cloud_xy[2][3], 0);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[cloud_xy[3][0]], cloud_xy[3][2], cloud_xy[3][3], 0);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[cloud_xy[4][0]], cloud_xy[4][2], cloud_xy[4][3], 0);
    }
}
