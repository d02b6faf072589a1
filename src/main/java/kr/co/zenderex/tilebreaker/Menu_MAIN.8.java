package kr.co.zenderex.tilebreaker;

import MyFramework.Utils_Draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * This menu state draws the league map and its overlay from its own flags and counters.
 */
public class Menu_MAIN implements MenuState {

    private MyGameViewer myGameViewer;
    boolean	bt_START, bt_VS, bt_MULTI, bt_QUEST, bt_MISSION, bt_GIFT, bt_PET, bt_SHOP, bt_OPTION, bt_KAKAO, bt_SHARE, bt_COUPON;
    boolean bt_MORE, bt_COIN;
    float	move, limit_move_down, limit_move_up;
    boolean	reView_Chk, quest_Suc, mission_Suc;
    int ani_Count;
    int jump_Count;

    /**
     * Draws the league map with its board, rows, markers, character and overlay. The drawing order
     * sets what ends up on top.
     */
    public void draw_LEAGUE_SELECT(Canvas canvas, Paint paint) {

        int				c_Score=1, char_S=0, land, gap;
        float			start_Point, start_Point1;
        float			space, coin_X=0, coin_Y=0;


        Utils_Draw.setColor(paint, 134, 145, 255);
        Utils_Draw.fillRect(canvas, paint, GameInfo.cx-400, GameInfo.cy-240, 800, 480);
        // 구름그리기
        draw_Cloud(canvas, paint);

        // The map is clipped to the 800x480 board. The restore at 284 comes after the character is
        // drawn, so the character is clipped too, but the menu overlay drawn afterwards is not.
        canvas.save();
        canvas.clipRect(GameInfo.cx-400, GameInfo.cy-240, GameInfo.cx+400, GameInfo.cy+240);
        // For example, limit_move_down 0.5 and limit_move_up 0 give start_Point = cy-50 and space
        // = 90.5, so every row shifts up and spreads apart by the same factor.
        start_Point = GameInfo.cy-(limit_move_down*100);
        space = 90-limit_move_up+(limit_move_down);

        // The 100 stage rows are walked from 99 down to 0, so the rows with lower i are drawn
        // later and overlap the ones before them. Row i sits at start_Point + i*space + move. With
        // space 90, row 99 is 8910 below row 0.
        for( int i=99 ; i >=0 ; i -- ) {
            start_Point1 = start_Point+(i*space)+move;

            // The land type and x gap repeat every four rows: i%4==1 gives land 2 (gap 260),
            // i%4==3 gives land 0 (gap 40), i%4==0 gives land 3 (gap 150) and i%4==2 gives land 1
            // (gap 150). This keeps the path zigzagging. The same mapping is repeated at 57 and
            // 273, so all three copies must change together.
            if( i%2 == 1 ) {
                if( ( i-1 )%4 == 0 )	{	land = 2;	gap = 260;	}
                else					{	land = 0;	gap = 40;	}
            } else {
                if( i%4 == 0 )			{	land = 3;	gap = 150;	}
                else					{	land = 1;	gap = 150;	}
            }
            // Every row's ground image is drawn in this first pass, before any marker. The markers
            // from the second loop therefore always sit on top of neighbouring rows' ground.
            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[0], GameInfo.cx-400+gap, start_Point1+40, 0);
        }
        start_Point1 = start_Point+move;
        // This image is anchored to row 0's position and is drawn between the two passes. It
        // covers the ground images but stays under the markers.
        Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[13], GameInfo.cx-400+416-251, start_Point1-100, 0);
        Utils_Draw.setColor(paint, 80, 40, 0);

        for( int i=99 ; i >=0 ; i -- ) {
            start_Point1 = start_Point+(i*space)+move;

            // 친구 사진이 위치
            if( i%2 == 1 ) {
                if( ( i-1 )%4 == 0 )	{	land = 2;	gap = 260;	}
                else					{	land = 0;	gap = 40;	}
            } else {
                if( i%4 == 0 )			{	land = 3;	gap = 150;	}
                else					{	land = 1;	gap = 150;	}
            }

            // The photo helper gets the display index 99-i, not the loop index.
            draw_Friend_Photo(canvas, paint, land, start_Point1+25, (99-i));

            // Rows are split by the league value: rows with i above 99-league (display index 99-i
            // below league) take the cleared marker, the row equal to it is the current stage, and
            // the rest are still ahead. For example, with league 3, rows 99 to 97 are cleared, row
            // 96 is current and rows 95 down to 0 are ahead.
            if( 99-GameInfo.league.getDisplayValue() < i) {

                // Lands 0 and 1 share one x offset and lands 2 and 3 share another. Adding gap,
                // the marker lands at cx-155 for land 0, cx-45 for land 1, cx-55 for land 2 and
                // cx-165 for land 3.
                switch( land ) {
                    case 0:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-195+gap, start_Point1+45, 0);
                        draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+61, c_Score*10);
                        break;
                    case 1:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-195+gap, start_Point1+45, 0);
                        draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+61, c_Score*10);
                        break;
                    case 2:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-315+gap, start_Point1+45, 0);
                        draw_Hit_Count(canvas, paint,GameInfo.cx-300+gap, start_Point1+61, c_Score*10);
                        break;
                    case 3:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-315+gap, start_Point1+45, 0);
                        draw_Hit_Count(canvas, paint,GameInfo.cx-300+gap, start_Point1+61, c_Score*10);
                        break;
                }

            } else if( 99-GameInfo.league.getDisplayValue() == i ) {

                // char_S keeps the current row for the character drawn after the loop. It stays 0
                // when league falls outside 0 to 99, so the character then sits on row 0.
                char_S = i;
                if( GameInfo.challenge_Suc.getDisplayValue() == 0L ) {
                    switch( land ) {
                        case 0:
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-190+gap, start_Point1+20, 0);
                            draw_Hit_Count(canvas, paint, GameInfo.cx-180+gap, start_Point1+38, c_Score*10);
                            break;
                        case 1:
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-190+gap, start_Point1+20, 0);
                            draw_Hit_Count(canvas, paint, GameInfo.cx-180+gap, start_Point1+38, c_Score*10);
                            break;
                        case 2:
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-310+gap, start_Point1+20, 0);
                            draw_Hit_Count(canvas, paint, GameInfo.cx-300+gap, start_Point1+38, c_Score*10);
                            break;
                        case 3:
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-310+gap, start_Point1+20, 0);
                            draw_Hit_Count(canvas, paint, GameInfo.cx-300+gap, start_Point1+38, c_Score*10);
                            break;
                    }
                } else {

                    // While jump_Count is between 20 and 36, the current row already shows the
                    // cleared marker. Outside that window it keeps the pending marker.
                    if( jump_Count >= 20 && jump_Count <= 36 ) {
                        switch( land ) {
                            case 0:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-195+gap, start_Point1+45, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+61, c_Score*10);
                                break;
                            case 1:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-195+gap, start_Point1+45, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+61, c_Score*10);
                                break;
                            case 2:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-315+gap, start_Point1+45, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-300+gap, start_Point1+61, c_Score*10);
                                break;
                            case 3:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-315+gap, start_Point1+45, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-300+gap, start_Point1+61, c_Score*10);
                                break;
                        }
                    } else {
                        switch( land ) {
                            case 0:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-190+gap, start_Point1+20, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+38, c_Score*10);
                                break;
                            case 1:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-190+gap, start_Point1+20, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+38, c_Score*10);
                                break;
                            case 2:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-310+gap, start_Point1+20, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-300+gap, start_Point1+38, c_Score*10);
                                break;
                            case 3:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-310+gap, start_Point1+20, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-300+gap, start_Point1+38, c_Score*10);
                                break;
                        }
                    }

                    // Frames 37 to 39 step through a three-image sequence. jump_Count-28 gives
                    // stage_Img 9 to 11, and jump_Count-32 gives stage_Img 5 to 7. The final
                    // images used past 40 (11 and 7) are the last frame of each sequence.
                    if( jump_Count < 40 && jump_Count > 36 ) {
                        switch( land ) {
                            case 0:
                                // A row takes the first image set only while league is at most 89
                                // and i is not a multiple of 5. Every fifth row, and every row
                                // once league passes 89, takes the other set. The same test
                                // appears in each branch below.
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-28], GameInfo.cx-315+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-32], GameInfo.cx-315+gap, start_Point1+50, 3);
                                }
                                break;
                            case 1:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-28], GameInfo.cx-315+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-32], GameInfo.cx-315+gap, start_Point1+50, 3);
                                }
                                break;
                            case 2:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-28], GameInfo.cx-100+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-32], GameInfo.cx-100+gap, start_Point1+50, 3);
                                }
                                break;
                            case 3:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-28], GameInfo.cx-100+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-32], GameInfo.cx-100+gap, start_Point1+50, 3);
                                }
                                break;
                        }
                    }

                    if( jump_Count > 40 ) {
                        switch( land ) {
                            case 0:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[11], GameInfo.cx-315+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[7], GameInfo.cx-315+gap, start_Point1+50, 3);
                                }
                                coin_X = GameInfo.cx-315+gap;
                                coin_Y = start_Point1+50;
                                break;
                            case 1:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[11], GameInfo.cx-315+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[7], GameInfo.cx-315+gap, start_Point1+50, 3);
                                }
                                coin_X = GameInfo.cx-315+gap;
                                coin_Y = start_Point1+50;
                                break;
                            case 2:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[11], GameInfo.cx-100+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[7], GameInfo.cx-100+gap, start_Point1+50, 3);
                                }
                                coin_X = GameInfo.cx-100+gap;
                                coin_Y = start_Point1+50;
                                break;
                            case 3:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[11], GameInfo.cx-100+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[7], GameInfo.cx-100+gap, start_Point1+50, 3);
                                }
                                coin_X = GameInfo.cx-100+gap;
                                coin_Y = start_Point1+50;
                                break;
                        }
                    }

                }

            } else {
                switch( land ) {
                    case 0:
                        // Each row ahead draws a marker and a second image, both chosen by land.
                        // The second image sits at cx-315+gap for lands 0 and 1 and at cx-100+gap
                        // for lands 2 and 3. For example, land 2 puts it at cx+160.
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-190+gap, start_Point1+20, 0);
                        draw_Hit_Count(canvas, paint, GameInfo.cx-180+gap, start_Point1+38, c_Score*10);
                        if( GameInfo.league.getDisplayValue() <= 89 && i%5 != 0 ) {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[8], GameInfo.cx-315+gap, start_Point1+50, 3);
                        } else {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[4], GameInfo.cx-315+gap, start_Point1+50, 3);
                        }
                        break;
                    case 1:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-190+gap, start_Point1+20, 0);
                        draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+38, c_Score*10);
                        if( GameInfo.league.getDisplayValue() <= 89 && i%5 != 0 ) {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[8], GameInfo.cx-315+gap, start_Point1+50, 3);
                        } else {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[4], GameInfo.cx-315+gap, start_Point1+50, 3);
                        }
                        break;
                    case 2:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-310+gap, start_Point1+20, 0);
                        draw_Hit_Count(canvas, paint, GameInfo.cx-300+gap, start_Point1+38, c_Score*10);
                        if( GameInfo.league.getDisplayValue() <= 89 && i%5 != 0 ) {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[8], GameInfo.cx-100+gap, start_Point1+50, 3);
                        } else {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[4], GameInfo.cx-100+gap, start_Point1+50, 3);
                        }
                        break;
                    case 3:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-310+gap, start_Point1+20, 0);
                        draw_Hit_Count(canvas, paint, GameInfo.cx-300+gap, start_Point1+38, c_Score*10);
                        if( GameInfo.league.getDisplayValue() <= 89 && i%5 != 0 ) {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[8], GameInfo.cx-100+gap, start_Point1+50, 3);
                        } else {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[4], GameInfo.cx-100+gap, start_Point1+50, 3);
                        }
                        break;
                }
            }


            // c_Score starts at 1 and goes up once per row, so at row i it equals 100-i. The hit
            // count shown there is (100-i)*10: 10 for row 99 and 1000 for row 0.
            c_Score++;
        }

        // land and gap still hold row 0's values from the loop's last pass, so they are worked out
        // again here for char_S.
        start_Point1 = start_Point+(char_S*space)+move;
        if( char_S%2 == 1 ) {
            if( ( char_S-1 )%4 == 0 )	{	land = 2;	gap = 260;	}
            else						{	land = 0;	gap = 40;	}
        } else {
            if( char_S%4 == 0 )			{	land = 3;	gap = 150;	}
            else						{	land = 1;	gap = 150;	}
        }

        // 캐릭터 그리기
        draw_Char(canvas, paint, land, gap, start_Point1);

        canvas.restore();

        Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[11], GameInfo.cx+140, GameInfo.cy-240, 0);
        Utils_Draw.setColor(paint, 255, 255, 0);
        Utils_Draw.drawString_com(canvas, paint, ""+GameInfo.medal.getDisplayValue(), GameInfo.cx+330, GameInfo.cy-233, 30);

        // While challenge_Suc is 0, the full menu overlay is drawn. Otherwise only the coin is
        // drawn.
        if( GameInfo.challenge_Suc.getDisplayValue() == 0L ) {
            Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[22], GameInfo.cx-390, GameInfo.cy-165, 0);
            Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[8], GameInfo.cx-390, GameInfo.cy-107, 0);
            Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[0], GameInfo.cx+335, GameInfo.cy-165, 0);

            // This image is drawn only when the language is "ko". The KAKAO highlight below uses
            // the same test, so it never appears without its button.
            if(GameInfo.strLanguage.equals("ko")) {
                Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[14], GameInfo.cx-390, GameInfo.cy+125, 0);
            }

            Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[15], GameInfo.cx-390, GameInfo.cy-226, 0);

            // The hero image index comes from my_Char cast to int, so it has to stay within
            // hero_Img.
            Utils_Draw.drawImage(canvas, paint, myGameViewer.hero_Img[(int)GameInfo.my_Char.getDisplayValue()], GameInfo.cx-390, GameInfo.cy+67, 0);


            if( GameInfo.gift_List_Cnt > 0 ) { // 선물수신
                // The badge is visible for 15 of every 20 values of ani_Count, which makes it
                // blink.
                if( ani_Count%20 < 15 ) {
                    Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[13], GameInfo.cx+323, GameInfo.cy-173, 0);
                }
            }


            if( quest_Suc ) { // 퀘스트 성공
                if( ani_Count%20 < 15 ) {
                    Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[12], GameInfo.cx+323, GameInfo.cy-115, 0);
                }
            }
            if( mission_Suc ) { // 미션 성공
                if( ani_Count%20 < 15 ) {
                    Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[12], GameInfo.cx+323, GameInfo.cy-57, 0);
                }
            }

            Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[17], GameInfo.cx-390, GameInfo.cy+183, 0);

            Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx+200, GameInfo.cy+100, 0);

            Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx+200, GameInfo.cy+170, 0);

            // 눌린 버튼 강조
            if( bt_MORE )			{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy-168, 0);	}
            else if( bt_COUPON )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy-226, 0);	}
            else if( bt_OPTION )	{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy-110, 0);	}
            else if( bt_SHARE )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy-52, 0);	}
            else if( bt_MULTI )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy+6, 0);	}
            else if( bt_SHOP )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy+64, 0);	}
            else if( bt_KAKAO && GameInfo.strLanguage.equals("ko") )	{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy+122, 0);	}
            else if( bt_GIFT )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx+332, GameInfo.cy-168, 0);	}
            else if( bt_QUEST )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx+332, GameInfo.cy-110, 0);	}
            else if( bt_MISSION )	{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx+332, GameInfo.cy-52, 0);	}
            else if( bt_PET )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx+332, GameInfo.cy+6, 0);	}
            else if( bt_COIN )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[2], GameInfo.cx+336, GameInfo.cy-234, 0);	}
            else if( bt_START )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[2], GameInfo.cx+200, GameInfo.cy+170, 0);	}
            else if( bt_VS )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[2], GameInfo.cx+200, GameInfo.cy+100, 0);	}

            Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[8], GameInfo.cx+298, GameInfo.cy+132, 3);
            Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[7], GameInfo.cx+298, GameInfo.cy+202, 3);


            ///////////////////////////////////////////////////////////
            /////	평점참여
            if( reView_Chk ) {
                // The review popup is drawn last so that it covers the whole menu. Its text
                // depends on whether review is 0.
                Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
                Utils_Draw.setColor(paint, 255, 255, 255);

                if( GameInfo.review == 0 ) {

                    Utils_Draw.drawImage(canvas, paint, myGameViewer.exit_Img, GameInfo.cx+225, GameInfo.cy-160, 0);

                    Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[10], GameInfo.cx, GameInfo.cy-45, 1, 26);
                } else {
                    Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[11], GameInfo.cx, GameInfo.cy-100, 1, 26);
                    Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[12], GameInfo.cx, GameInfo.cy-65, 1, 26);
                    Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0], GameInfo.cx-50, GameInfo.cy+5, 3);
                    Utils_Draw.drawString(canvas, paint, "X 200", GameInfo.cx+50, GameInfo.cy+5, 3, 40);
                }
                Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy+95, 3);
                Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy+95, 3);
            }
        } else {
            if( jump_Count > 40 ) {
                draw_Coin(canvas, paint, coin_X, coin_Y);
            }
        }
    }

}
