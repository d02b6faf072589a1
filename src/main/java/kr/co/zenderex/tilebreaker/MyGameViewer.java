/*
 * Owns the game's shared images and the current screen (a Viewable): it loads assets and saved
 * data on a background thread, then installs the intro screen. Each frame, run and draw are
 * forwarded to the active screen, and input, key and purchase callbacks go the same way. Both the
 * startup thread and setViewerState install a screen from a separate thread, and run and draw skip
 * all screen work until one exists. run also counts frames and, on each wrap of that count,
 * advances four time-based missions and saves them once a target is reached. While
 * GameInfo.more_Page is set, two promo images are drawn over the screen and taps on them pick a
 * link.
 */
package kr.co.zenderex.tilebreaker;

import MyFramework.Utils;
import MyFramework.Utils_Draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

public class MyGameViewer {

	/**
	 * Written by loader threads and read by input methods without the lock, so it is volatile;
	 * those methods copy it to a local before the null check so it cannot turn null between the
	 * check and the call.
	 */
	private volatile Viewable viewerState;
	
	/**
	 * Set when a back press has been forwarded, so a held back key reaches the screen only once;
	 * any key release clears it.
	 */
	private boolean isBackKeyPressed;

	/**
	 * Fixed-size image tables shared by the screens; every slot stays null until imageLoad fills
	 * it, and some slots are built from other slots instead of loaded from files.
	 */
	Bitmap[]					back					= new Bitmap[2];
	Bitmap[]					title					= new Bitmap[3];
	/**
	 * Indexed [i][j]; imageLoad fills it from files named char_i_j.
	 */
	Bitmap[][]					helper					= new Bitmap[4][4];	
	Bitmap[]					hero_Img					= new Bitmap[2];
	Bitmap[]					bom_Img					= new Bitmap[3];	
	Bitmap[]					more_Img				= new Bitmap[5];
	Bitmap[]					faceBook_Img				= new Bitmap[4];
	Bitmap[]					stage_Img				= new Bitmap[14];
	/**
	 * sChar_Img[i][1][j] is loaded from stage/char_i_j, and sChar_Img[i][0][j] is derived from it
	 * with an x factor of -1.
	 */
	Bitmap[][][]				sChar_Img				= new Bitmap[2][2][7];		
	Bitmap[]					cloud_Img				= new Bitmap[4];
	Bitmap[]					eft_Img					= new Bitmap[8];
	Bitmap[]					coinAni_Img				= new Bitmap[6];
	Bitmap[]					post_Img				= new Bitmap[11];
	Bitmap[]					block					= new Bitmap[12];
	Bitmap[]					start					= new Bitmap[6];
	Bitmap[]					button_Img				= new Bitmap[10];
	Bitmap[]					menu_Img				= new Bitmap[19];	
	Bitmap[]                    quest_Img               = new Bitmap[8];
	Bitmap[]					option_Img				= new Bitmap[7];
	Bitmap[] 					font_Image 			 	= new Bitmap[32];
	Bitmap[]					multi_Img				= new Bitmap[10];
	Bitmap[]					multi_Char_Img			= new Bitmap[8];
	Bitmap[]					result_Img				= new Bitmap[8];
	Bitmap[] 					score_Img 				= new Bitmap[11];	
	Bitmap[] 					effect 					= new Bitmap[3];
	Bitmap[] 					tutorial_Img 			= new Bitmap[3];
	Bitmap[]					noti					= new Bitmap[2];	
	Bitmap[]					connectingImg 			= new Bitmap[5];
	Bitmap[]					attend_Img 				= new Bitmap[5];
	Bitmap[]					shop_Image				= new Bitmap[11];
	/**
	 * For each pet, slot 0 holds the loaded image and slots 1 and 2 hold copies scaled to 0.95 and
	 * 0.90.
	 */
	Bitmap[][]					pet_Img					= new Bitmap[7][3];
	Bitmap[]					skill_Img					= new Bitmap[7];
	Bitmap[]					coin_Img					= new Bitmap[6];
	Bitmap[]					bonus_Img				= new Bitmap[3];
	Bitmap[]					challenge				= new Bitmap[3];	
	Bitmap[]                    k_Font_Img              = new Bitmap[9];
	Bitmap[]					continue_Img			= new Bitmap[9];	
	Bitmap[]					country_Img				= new Bitmap[4];
	Bitmap[]					terms_Img				= new Bitmap[3];
	Bitmap[]					freePet_Img				= new Bitmap[2];	
	
	Bitmap						logo, wego;
	Bitmap						pop_Box, exit_Img, fail_Img, gift_Box, coin_Box;
	Bitmap						blood_Img;
	
	/**
	 * Frame counter advanced by run; it starts at 1 and goes back to 0 once it passes 750.
	 */
	int							ani_Count;

	/**
	 * Returns before any asset is loaded: image fields stay null and no screen is active until the
	 * startup thread finishes.
	 */
	public MyGameViewer() {
		
		ani_Count = 1;
		
		initialize();
	}

	private void initialize() {

		new Thread(new InitializationRunnable()).start();

	}

	class InitializationRunnable implements Runnable {

		/**
		 * The order matters: images load first, so the downloaded promo images below can overwrite
		 * the default more_Img slots, and the intro screen is installed last, after saved data,
		 * sounds and strings are ready.
		 */
		public void run() {

			imageLoad();
			
			isBackKeyPressed = false;
						
			GameInfo.saveData.loadPlayData();
			
			GameInfo.saveData.load_Achieve_Data();
			GameInfo.saveData.load_Mission_Data();
			
			GameInfo.soundManager.loadEffect();
			GameInfo.soundManager.setSoundVolume(5.0f);
			
			// For each of the four promo slots, a saved image replaces more_Img[i+1] only when one
			// is stored, so a null result keeps the image that imageLoad loaded; the name and link
			// for each slot are loaded in the same pass.
			for(int i=0;i<4;++i){			
				if(GameInfo.saveData.byte_image_Load(i)!=null)
					more_Img[i+1] = GameInfo.saveData.byte_image_Load(i);
				GameInfo.saveData.img_NAME_Load(i);
				GameInfo.saveData.img_URL_Load(i);
			}			
			
			// Fetches the notice text from the notice service, passing the game id; the reply is
			// expected to be a count.
			GameInfo.info_Text = GameInfo.get_INFO_TEXT("http://notice.example:1180/notice/notice_check.asp?gid=" + GameInfo.g_Id + "&uid=0&telco=g");
			
			// If the reply does not parse as an integer, the exception is swallowed and info_Cnt
			// keeps its previous value.
			try{
				GameInfo.info_Cnt = Integer.parseInt(GameInfo.info_Text);
				
				// Lowers info_Cnt one step at a time while the info_Chk entry at the current
				// info_Cnt is 1, and stops at the first entry that is not 1; the loop runs at most
				// info_Cnt times.
				for(int i=GameInfo.info_Cnt;i>0;--i){
					if(GameInfo.info_Chk[GameInfo.info_Cnt]==1) GameInfo.info_Cnt--;
					else break;
				}
			}catch(Exception e){
			}
			
			// When the stored country code equals 240, it is replaced by the number Utils derives
			// from the device country string.
			if (GameInfo.country_Code.getDisplayValue() == 240) {
				int country = Utils.get_Country_Num(GameInfo.strCountry);
				GameInfo.country_Code.setValue(country);
			}
			
			GameInfo.mainActivity.set_String();
			
			// Nothing is shown until this point: run and draw do no screen work while viewerState
			// is null.
			setViewerState(new IntroView());
		}
	}

/**
 * Loads every shared image in one pass; derived slots (scaled or x-negated copies) are built right
 * after their source, so a source must be loaded before any slot copied from it.
 */
public void imageLoad(){		
	
		back[0] 					= Utils.image_Load("image/title/back_0");
		back[1] 					= Utils.image_Load("image/title/back_1");
		
		hero_Img[0] 				= Utils.image_Load("image/menu/hero_0");
		hero_Img[1] 				= Utils.image_Load("image/menu/hero_1");
		
		for(int i=0;i<4;++i){
			for(int j=0;j<4;++j){
				helper[i][j] = Utils.image_Load("image/char/char_"+i+"_"+j);
			}
		}
		
		// connectingImg and attend_Img are filled in the same loop, so attend_Img must be at least
		// as long as connectingImg (both hold 5).
		for(int i=0;i<connectingImg.length;++i){
			connectingImg[i] = Utils.image_Load("image/menu/i_connecting_"+i);
			attend_Img[i] = Utils.image_Load("image/menu/attend_"+i);
		}
		
		for(int i=0;i<shop_Image.length;++i){
			shop_Image[i] = Utils.image_Load("image/menu/shop_"+i);
		}
		
		// skill_Img is filled by the pet loop, so it must hold at least pet_Img.length entries
		// (both are 7).
		for(int i=0;i<pet_Img.length;++i){
			pet_Img[i][0] = Utils.image_Load("image/menu/pet_"+i);
			skill_Img[i] = Utils.image_Load("image/menu/skill_"+i);
			pet_Img[i][1] = Utils_Draw.getImageResize(pet_Img[i][0], 0.95f, 0.95f);
			pet_Img[i][2] = Utils_Draw.getImageResize(pet_Img[i][0], 0.90f, 0.90f);
		}

		for(int i=0;i<coin_Img.length;++i){
			coin_Img[i] = Utils.image_Load("image/menu/coin_"+i);
		}
		
		coinAni_Img[0] = Utils.image_Load("image/game/coin_0");
		coinAni_Img[1] = Utils.image_Load("image/game/coin_1");
		coinAni_Img[2] = Utils.image_Load("image/game/coin_2");
		coinAni_Img[3] = Utils.image_Load("image/game/coin_3");
		// Slots 4 and 5 are copies of slots 2 and 1 with an x factor of -1, so the six frames play
		// 0,1,2,3, then the negated 2 and 1.
		coinAni_Img[4] = Utils_Draw.getImageResize(coinAni_Img[2], -1, 1);
		coinAni_Img[5] = Utils_Draw.getImageResize(coinAni_Img[1], -1, 1);
		
		block[0] 					= Utils.image_Load("image/game/block_0_0");
		block[1] 					= Utils.image_Load("image/game/block_0_1");
		block[2] 					= Utils.image_Load("image/game/block_0_2");
		block[3] 					= Utils.image_Load("image/game/block_0_3");
		block[4] 					= Utils.image_Load("image/game/block_0_4");
		block[5] 					= Utils.image_Load("image/game/block_0_5");
		block[6] 					= Utils.image_Load("image/game/block_1_0");
		block[7] 					= Utils.image_Load("image/game/block_1_1");
		block[8] 					= Utils.image_Load("image/game/block_1_2");
		block[9] 					= Utils.image_Load("image/game/block_1_3");
		block[10] 					= Utils.image_Load("image/game/block_1_4");
		block[11] 					= Utils.image_Load("image/game/block_1_5");
		
		effect[0]					= Utils.image_Load("image/game/effect_0");
		effect[1]					= Utils.image_Load("image/game/effect_1");
		effect[2]					= Utils.image_Load("image/game/effect_2");
		
		tutorial_Img[0]				= Utils.image_Load("image/menu/tutorial_0");
		
		// Japan gets its own second tutorial image; every other country uses tutorial_1.
		if(GameInfo.strCountry.equals("JP"))	
			tutorial_Img[1]				= Utils.image_Load("image/menu/tuto_jp");
		else
			tutorial_Img[1]				= Utils.image_Load("image/menu/tutorial_1");
		
		tutorial_Img[2]				= Utils.image_Load("image/menu/tutorial_2");
		
		for(int i=0;i<multi_Img.length;++i){
			multi_Img[i]	= Utils.image_Load("image/game/multi_"+i);
		}
		
		multi_Char_Img[0]	= Utils.image_Load("image/game/multi_0_0");
		multi_Char_Img[1]	= Utils.image_Load("image/game/multi_0_1");
		multi_Char_Img[2]	= Utils.image_Load("image/game/multi_1_0");
		multi_Char_Img[3]	= Utils.image_Load("image/game/multi_1_1");
		// Slots 4 to 7 are copies of slots 0 to 3 with an x factor of -1.
		multi_Char_Img[4] 	= Utils_Draw.getImageResize(multi_Char_Img[0], -1, 1);
		multi_Char_Img[5]	= Utils_Draw.getImageResize(multi_Char_Img[1], -1, 1);
		multi_Char_Img[6] 	= Utils_Draw.getImageResize(multi_Char_Img[2], -1, 1);
		multi_Char_Img[7]	= Utils_Draw.getImageResize(multi_Char_Img[3], -1, 1);		

		for(int i=0;i<country_Img.length;++i){
			country_Img[i]	= Utils.image_Load("image/game/country_"+i);
		}	
		
		// Each start image is stored at three sizes: the loaded image, then copies at 1.2 and 1.4
		// times.
		start[0] 	= Utils.image_Load("image/game/start_01");
		start[1] 	= Utils_Draw.getImageResize(start[0], 1.2f, 1.2f);
		start[2] 	= Utils_Draw.getImageResize(start[0], 1.4f, 1.4f);
		
		start[3] 	= Utils.image_Load("image/game/start_02");
		start[4] 	= Utils_Draw.getImageResize(start[3], 1.2f, 1.2f);
		start[5] 	= Utils_Draw.getImageResize(start[3], 1.4f, 1.4f);
		
		pop_Box 					= Utils.image_Load("image/menu/box_0");
		exit_Img 					= Utils.image_Load("image/menu/exit");
		
		gift_Box 					= Utils.image_Load("image/menu/box_2");
		coin_Box 					= Utils.image_Load("image/menu/box_1");
		
		fail_Img					= Utils.image_Load("image/game/fail");
		
		for(int i=0;i<button_Img.length;++i){			
			button_Img[i] 					= Utils.image_Load("image/menu/button_"+i);
		}
			
		for(int i=0;i<menu_Img.length;++i){
			menu_Img[i] 					= Utils.image_Load("image/menu/menu_"+i);
		}
		
		for(int i=0;i<quest_Img.length;++i){
            quest_Img[i] 					= Utils.image_Load("image/menu/quest_"+i);
		}
		
		for(int i=0;i<option_Img.length;++i){
			option_Img[i] 					= Utils.image_Load("image/menu/option_"+i);
		}
		
		for(int i=0;i<continue_Img.length;++i){
			continue_Img[i] 					= Utils.image_Load("image/game/continueCoin_"+i);
		}
		
		// The language code picks the font folder: ko, ja, fr, de and es have their own folders,
		// and any other code falls back to font_en; Korean uses title_0, Japanese title_2 and all
		// the rest title_1.
		if(GameInfo.strLanguage.equals("ko")){
			
			for(int i=0;i<font_Image.length;++i){
				font_Image[i] 				 	= Utils.image_Load("image/font/font_ko/font_"+i);
			}

            for(int i=0;i<k_Font_Img.length;++i){
                k_Font_Img[i] 				 	= Utils.image_Load("image/font/font_ko/k_Font_"+i);
            }
			
			title[0] 						= Utils.image_Load("image/title/title_0");
			
		}else if(GameInfo.strLanguage.equals("ja")){
			for(int i=0;i<font_Image.length;++i){
				font_Image[i] 				 	= Utils.image_Load("image/font/font_jp/font_"+i);
			}
            for(int i=0;i<k_Font_Img.length;++i){
                k_Font_Img[i] 				 	= Utils.image_Load("image/font/font_jp/k_Font_"+i);
            }
			
			title[0] 						= Utils.image_Load("image/title/title_2");			
			
		}else if(GameInfo.strLanguage.equals("fr")){
			for(int i=0;i<font_Image.length;++i){
				font_Image[i] 				 	= Utils.image_Load("image/font/font_fr/font_"+i);
			}
            for(int i=0;i<k_Font_Img.length;++i){
                k_Font_Img[i] 				 	= Utils.image_Load("image/font/font_fr/k_Font_"+i);
            }
			
			title[0] 						= Utils.image_Load("image/title/title_1");		
			
		}else if(GameInfo.strLanguage.equals("de")){
			for(int i=0;i<font_Image.length;++i){
				font_Image[i] 				 	= Utils.image_Load("image/font/font_de/font_"+i);
			}
            for(int i=0;i<k_Font_Img.length;++i){
                k_Font_Img[i] 				 	= Utils.image_Load("image/font/font_de/k_Font_"+i);
            }
			
			title[0] 						= Utils.image_Load("image/title/title_1");		
			
		}else if(GameInfo.strLanguage.equals("es")){
			for(int i=0;i<font_Image.length;++i){
				font_Image[i] 				 	= Utils.image_Load("image/font/font_es/font_"+i);
			}
            for(int i=0;i<k_Font_Img.length;++i){
                k_Font_Img[i] 				 	= Utils.image_Load("image/font/font_es/k_Font_"+i);
            }
			
			title[0] 						= Utils.image_Load("image/title/title_1");		
			
		}else{
			for(int i=0;i<font_Image.length;++i){
				font_Image[i] 				 	= Utils.image_Load("image/font/font_en/font_"+i);
			}
            for(int i=0;i<k_Font_Img.length;++i){
                k_Font_Img[i] 				 	= Utils.image_Load("image/font/font_en/k_Font_"+i);
            }
			
			title[0] 						= Utils.image_Load("image/title/title_1");		
		}		
		
		// Scaled titles are built after the language branch, because every branch must first set
		// title[0].
		title[1] = Utils_Draw.getImageResize(title[0], 1.2f, 1.2f);
		title[2] = Utils_Draw.getImageResize(title[0], 1.3f, 1.3f);
		
		for(int i=0;i<score_Img.length;++i){			
			score_Img[i] 					= Utils.image_Load("image/game/score_"+i);
		}
		
		for(int i=0;i<result_Img.length;++i){
			result_Img[i] 						= Utils.image_Load("image/game/result_"+i);
		}
	
		// more_Img[0] comes from the menu images; slots 1 to 4 are PNG defaults that the startup
		// thread can overwrite with saved images.
		more_Img[0] 				= Utils.image_Load("image/menu/more_0");
		
		for(int i=1;i<more_Img.length;++i){
			more_Img[i] 			= Utils.pngimage_Load("image/more/more_"+i+".png");
		}
		
		// Korea gets its own blood image, agreement images and texts, and Korean event images;
		// every other country gets the global and English ones.
		if(GameInfo.strCountry.equals("KR")){
			
			blood_Img 					= Utils.image_Load("image/game/blood_kr");
			
			terms_Img[0] 				= Utils.image_Load("image/menu/terms_0");
			terms_Img[1] 				= Utils.image_Load("image/menu/agree1");
			terms_Img[2] 				= Utils.image_Load("image/menu/agree2");
			
			GameInfo.terms_Str			= Utils.text_Load("agree1"); 
			GameInfo.privacy_Str		= Utils.text_Load("agree2");
			
			freePet_Img[0] 				= Utils.image_Load("image/font/font_ko/event_0");
			freePet_Img[1] 				= Utils.image_Load("image/font/font_ko/event_1");
		}else{
			blood_Img 					= Utils.image_Load("image/game/blood_global");
			
			terms_Img[0] 				= Utils.image_Load("image/menu/terms_0");
			terms_Img[1] 				= Utils.image_Load("image/menu/terms_1");
			terms_Img[2] 				= Utils.image_Load("image/menu/terms_2");
			
			GameInfo.terms_Str			= Utils.text_Load("terms"); 
			GameInfo.privacy_Str		= Utils.text_Load("privacy");
			
			freePet_Img[0] 				= Utils.image_Load("image/font/font_en/event_0");
			freePet_Img[1] 				= Utils.image_Load("image/font/font_en/event_1");
		}
		
		bom_Img[0] 						= Utils.image_Load("image/game/bom_0");
		bom_Img[1] 						= Utils.image_Load("image/game/bom_1");
		bom_Img[2] 						= Utils.image_Load("image/game/bom_2");
		
		bonus_Img[0] 					= Utils.image_Load("image/game/bonus_0");
		bonus_Img[1] 					= Utils_Draw.getImageResize(bonus_Img[0], 1.1f, 1.1f);
		bonus_Img[2] 					= Utils_Draw.getImageResize(bonus_Img[0], 1.2f, 1.2f);
		
		challenge[0] 					= Utils.image_Load("image/game/challenge_0");
		challenge[1] 					= Utils.image_Load("image/game/challenge_1");
		challenge[2] 					= Utils.image_Load("image/game/challenge_2");

		
		post_Img[0] 					= Utils.image_Load("image/stage/post_0");
		post_Img[1] 					= Utils.image_Load("image/stage/post_1");
		post_Img[2] 					= Utils.image_Load("image/stage/post_2");
		post_Img[3] 					= Utils.image_Load("image/stage/post_3");
		post_Img[4] 					= Utils.image_Load("image/stage/post_4");
		post_Img[5] 					= Utils.image_Load("image/stage/post_5");
		
		// Slots 6 to 10 are copies of slots 1 to 5 with an x factor of -1; slot 0 has no copy.
		post_Img[6] 					= Utils_Draw.getImageResize(post_Img[1], -1, 1);
		post_Img[7] 					= Utils_Draw.getImageResize(post_Img[2], -1, 1);
		post_Img[8] 					= Utils_Draw.getImageResize(post_Img[3], -1, 1);
		post_Img[9] 					= Utils_Draw.getImageResize(post_Img[4], -1, 1);
		post_Img[10] 					= Utils_Draw.getImageResize(post_Img[5], -1, 1);		
		
	
		// Slots 0 to 3 hold stage images, 4 to 7 gold, 8 to 11 silver, then coin at 12 and king at
		// 13.
		stage_Img[0] 					= Utils.image_Load("image/stage/stage_0");
		stage_Img[1] 					= Utils.image_Load("image/stage/stage_1");
		stage_Img[2] 					= Utils.image_Load("image/stage/stage_2");
		stage_Img[3] 					= Utils.image_Load("image/stage/stage_3");
		
		stage_Img[4] 					= Utils.image_Load("image/stage/gold_1");
		stage_Img[5] 					= Utils.image_Load("image/stage/gold_2");
		stage_Img[6] 					= Utils.image_Load("image/stage/gold_3");
		stage_Img[7] 					= Utils.image_Load("image/stage/gold_4");
		
		stage_Img[8] 					= Utils.image_Load("image/stage/silver_1");
		stage_Img[9] 					= Utils.image_Load("image/stage/silver_2");
		stage_Img[10] 					= Utils.image_Load("image/stage/silver_3");
		stage_Img[11] 					= Utils.image_Load("image/stage/silver_4");
		
		stage_Img[12] 					= Utils.image_Load("image/stage/coin");
		stage_Img[13] 					= Utils.image_Load("image/stage/king");
	
		cloud_Img[0] 					= Utils.image_Load("image/stage/cloud_0");
		cloud_Img[1] 					= Utils.image_Load("image/stage/cloud_1");
		cloud_Img[2] 					= Utils.image_Load("image/stage/cloud_2");
		cloud_Img[3] 					= Utils.image_Load("image/stage/cloud_3");	
		
		eft_Img[0] 					= Utils.image_Load("image/stage/effect_0");
		eft_Img[1] 					= Utils.image_Load("image/stage/effect_1");
		eft_Img[2] 					= Utils.image_Load("image/stage/effect_2");
		eft_Img[3] 					= Utils.image_Load("image/stage/effect_3");
		
		// Slots 4 to 7 are copies of slots 0 to 3 with an x factor of -1.
		eft_Img[4] 					= Utils_Draw.getImageResize(eft_Img[0], -1, 1);
		eft_Img[5] 					= Utils_Draw.getImageResize(eft_Img[1], -1, 1);
		eft_Img[6]					= Utils_Draw.getImageResize(eft_Img[2], -1, 1);
		eft_Img[7] 					= Utils_Draw.getImageResize(eft_Img[3], -1, 1);
		
		for(int i=0;i<2;++i){
			for(int j=0;j<7;++j){
				sChar_Img[i][1][j] 				= Utils.image_Load("image/stage/char_"+i+"_"+j);
				sChar_Img[i][0][j] 				= Utils_Draw.getImageResize(sChar_Img[i][1][j], -1, 1);				
			}
		}
		
		noti[0]						= Utils.image_Load("image/menu/noti");
		noti[1]						= Utils.image_Load("image/menu/noti_Chk");
				
		logo 							= Utils.image_Load("image/menu/logo");
		wego 							= Utils.image_Load("image/title/wego");		
					
		faceBook_Img[0] 				= Utils.image_Load("image/menu/faceBook_0");
		faceBook_Img[1] 				= Utils.image_Load("image/menu/faceBook_1");
		faceBook_Img[2] 				= Utils.image_Load("image/menu/faceBook_2");
		faceBook_Img[3] 				= Utils.image_Load("image/menu/faceBook_3");
	}

					
	/**
	 * Runs one tick of the active screen, then advances ani_Count; synchronized with draw and with
	 * screen swaps, so a screen never runs while a new one is being installed.
	 */
	public synchronized void run() {

		if (viewerState != null)
			viewerState.run();
		
		ani_Count++;
		
		// ani_Count starts at 1, so the first wrap comes on the 750th call, when it reaches 751;
		// after that it climbs from 0 and each wrap takes 751 calls.
		if(ani_Count > 750){
			ani_Count = 0;
		
						
			// For missions 2, 5, 6 and 7, while the done flag in column 2 is 0, each wrap adds 1
			// to the count in column 1; once the count reaches 60, 120, 240 or 480, the flag is
			// set to 1 and mission data is saved. For example, mission 2 finishes on its 60th
			// wrap.
			if(GameInfo.mission_Data[2][2].getDisplayValue() == 0){
				
				GameInfo.mission_Data[2][1].addValue(1, 0);
				
				if(60 <= GameInfo.mission_Data[2][1].getDisplayValue()){
					GameInfo.mission_Data[2][2].setValue(1);
					GameInfo.saveData.save_Mission_Data();
				}
			}
			
			if(GameInfo.mission_Data[5][2].getDisplayValue() == 0){
				
				GameInfo.mission_Data[5][1].addValue(1, 0);
				
				if(120 <= GameInfo.mission_Data[5][1].getDisplayValue()){
					GameInfo.mission_Data[5][2].setValue(1);
					GameInfo.saveData.save_Mission_Data();
				}
			}
			
			if(GameInfo.mission_Data[6][2].getDisplayValue() == 0){
				
				GameInfo.mission_Data[6][1].addValue(1, 0);
				
				if(240 <= GameInfo.mission_Data[6][1].getDisplayValue()){
					GameInfo.mission_Data[6][2].setValue(1);
					GameInfo.saveData.save_Mission_Data();
				}
			}
			
			if(GameInfo.mission_Data[7][2].getDisplayValue() == 0){
				
				GameInfo.mission_Data[7][1].addValue(1, 0);
				
				if(480 <= GameInfo.mission_Data[7][1].getDisplayValue()){
					GameInfo.mission_Data[7][2].setValue(1);
					GameInfo.saveData.save_Mission_Data();
				}
			}
		}
	}

	/**
	 * Draws nothing until a screen is installed; the promo overlay is drawn after the screen so it
	 * sits on top.
	 */
	public synchronized void draw(Canvas canvas, Paint paint) {
		
		if (viewerState != null){
			
			viewerState.draw(canvas, paint);
			
			if(GameInfo.more_Page){
				
				Utils_Draw.drawImage(canvas, paint, more_Img[1], GameInfo.cx-185, GameInfo.cy-170, 1);						
				Utils_Draw.drawImage(canvas, paint, more_Img[2], GameInfo.cx-185, GameInfo.cy+10, 1);
			}

		}
		
	}

	

	/**
	 * Dims an 800x480 area centered on (cx, cy) with black at alpha 120, then restores alpha 255
	 * before drawing the spinner frame.
	 */
	public void drawConnecting(Canvas canvas, Paint paint, int ani_frame) {
	
		Utils_Draw.setColor(paint, 0, 0, 0);
		paint.setAlpha(120);
		Utils_Draw.fillRect(canvas, paint, GameInfo.cx-400, GameInfo.cy-240, 800.0f, 480.0f);
		paint.setAlpha(255);
		
		float sameSpeed = 2.0f;

		// With sameSpeed 2 the cycle is 10 frames: remainders 0 to 2 show image 0 and each later
		// pair shows the next image. For example, ani_frame 17 gives 17 % 10 = 7, which picks
		// connectingImg[3].
		if (ani_frame % (5 * sameSpeed) <= 1 * sameSpeed) {
			Utils_Draw.drawImage(canvas, paint, connectingImg[0], GameInfo.cx, GameInfo.cy, 3);
		} else if (ani_frame % (5 * sameSpeed) <= 2 * sameSpeed) {
			Utils_Draw.drawImage(canvas, paint, connectingImg[1], GameInfo.cx, GameInfo.cy, 3);
		} else if (ani_frame % (5 * sameSpeed) <= 3 * sameSpeed) {
			Utils_Draw.drawImage(canvas, paint, connectingImg[2], GameInfo.cx, GameInfo.cy, 3);
		} else if (ani_frame % (5 * sameSpeed) <= 4 * sameSpeed) {
			Utils_Draw.drawImage(canvas, paint, connectingImg[3], GameInfo.cx, GameInfo.cy, 3);
			
		} else if (ani_frame % (5 * sameSpeed) <= 5 * sameSpeed) {
			Utils_Draw.drawImage(canvas, paint, connectingImg[4], GameInfo.cx, GameInfo.cy, 3);
		}
	}

	

	
	/**
	 * Destroys and clears the current screen at once, so run, draw and input do nothing until the
	 * new screen's images are loaded. Loading runs on its own thread, so this lock is not held
	 * during the load; when calls overlap, the screen whose load finishes last is the one kept.
	 */
	public synchronized void setViewerState(Viewable state) {

		if (viewerState != null) {
			viewerState.destroy();
			viewerState = null;
		}

		new Thread(new ImageLoadRunnable(state)).start();
	}
	
	private class ImageLoadRunnable implements Runnable {
		Viewable state;

		ImageLoadRunnable(Viewable _state) {
			state = _state;
		}

		/**
		 * Images are loaded before the state is published, so run and draw never see a screen
		 * whose images are missing; publishing happens under the viewer lock, so it cannot
		 * interleave with run or draw.
		 */
		public void run() {
			state.imageLoad();
			synchronized (MyGameViewer.this) {
				viewerState = state;
			}
		}
	}

	/* Input */

	public void pointPressed(float x, float y) {

		Viewable viewerState = this.viewerState;
		if (viewerState != null){	
			
			// The screen gets the press first; the promo hit test runs afterward on the same
			// coordinates.
			viewerState.pointPressed(x, y);						
			
			if(GameInfo.more_Page){

				// Taps left of cx+10 count. Because the first band (cy-170 to cy+20) is tested
				// first, a y between cy+10 and cy+20 picks link 0 even though it is also inside
				// the second band (cy+10 to cy+215).
				if(GameInfo.cx+10 > x){
					
					if(GameInfo.cy-170 < y && GameInfo.cy+20 > y){
						
						GameInfo.s_MORE_URL = GameInfo.imgURL[0];
						GameInfo.threadEvent.setMessage(21,1);	
					}
					else if(GameInfo.cy+10 < y && GameInfo.cy+215 > y){
						
						GameInfo.s_MORE_URL = GameInfo.imgURL[1];
						GameInfo.threadEvent.setMessage(21,1);	
					}
				}
			}	
		}
	}

	public void pointReleased(float x, float y) {
		Viewable viewerState = this.viewerState;
		if (viewerState != null)
			viewerState.pointReleased(x, y);
	}

	public void pointDragged(float x, float y) {
		Viewable viewerState = this.viewerState;
		if (viewerState != null)
			viewerState.pointDragged(x, y);
	}

	public void keyPressed(int keyCode) {
		Viewable viewerState = this.viewerState;
		if (viewerState != null){
			// Volume up passes 0 and volume down passes 1 to the sound manager, and a release
			// passes 2; volume keys are never forwarded to the screen.
			if(keyCode == KeyEvent.KEYCODE_VOLUME_UP)
				GameInfo.soundManager.setMainSoundVolume(0);
			else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)							
				GameInfo.soundManager.setMainSoundVolume(1);
			
			else if(keyCode == KeyEvent.KEYCODE_BACK){
				// Only the first back press is forwarded until a key release clears the flag, so a
				// repeating back key cannot fire the screen's handler again and again.
				if(!isBackKeyPressed){
					viewerState.keyPressed();
					isBackKeyPressed = true;
				}
			}				
		}
	}

	public void keyReleased(int keyCode) {
		
		// Cleared on every key release, not just for the back key, and even when no screen is
		// active.
		isBackKeyPressed = false;
		
		if (viewerState != null)
			if(keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)							
				GameInfo.soundManager.setMainSoundVolume(2);
	}	
	
	// Activity로부터 IAP응답값을 받은 후 호출
	public void purchaseComplete() {
		// Forwarded to the active screen; if none is installed, the result is dropped.
		Viewable viewerState = this.viewerState;
		if (viewerState != null)
			viewerState.purchaseComplete();
	}
	
	// IAP 결제 시 취소된 경우
	public void purchaseCancel() {
		// Forwarded the same way as purchaseComplete; it is dropped when no screen is active.
		Viewable viewerState = this.viewerState;
		if (viewerState != null)
			viewerState.purchaseCancel();
	}

}
