/*
 * A play screen that hands its work to one PlayState, Play_ACTION or Multi_ACTION as
 * GameInfo.play_State picks at construction. run, draw, touch, the back key and purchase results
 * are forwarded to the current state and ignored when there is none, and setPlayState swaps
 * states, destroying the old one first. imageLoad fills the character and hit-effect frames
 * according to GameInfo.my_Char.
 */
package kr.co.zenderex.tilebreaker;

import MyFramework.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Arrays;

public class PlayView implements Viewable {

	private MyGameViewer myGameViewer;
	private PlayState playState;
	PlayState S_MULTI;
	PlayState S_ACTION;

	/**
	 * Frames of the current character: eight for the body and up to seven for the hit effect,
	 * filled by imageLoad.
	 */
	Bitmap[] player = new Bitmap[8];
	Bitmap[] effect_hit = new Bitmap[7];

	/**
	 * Pending touch positions and their flags, delivered by run to the state before its update.
	 */
	private float pointPressedX, pointPressedY;
	private float pointDraggedX, pointDraggedY;
	private float pointReleasedX, pointReleasedY;
	private boolean isPointPressed, isPointDragged, isPointReleased;

	public PlayView() {
		// Takes whatever GameInfo.myGameViewer holds at construction; the states built in init
		// receive this same reference.
		this.myGameViewer = GameInfo.myGameViewer;
		init();
	}

	@Override
	public void init() {
		// 0 selects Play_ACTION and 1 selects Multi_ACTION. Any other value leaves playState null,
		// which is why every method that forwards to it checks it.
		switch (GameInfo.play_State) {
		case 0:
			S_ACTION = new Play_ACTION(myGameViewer, this);
			setPlayState(S_ACTION);
			break;

		case 1:
			S_MULTI = new Multi_ACTION(myGameViewer, this);
			setPlayState(S_MULTI);
			break;

		default:
			break;

		}
	}

	@Override
	public void imageLoad() {
		for (int i = 0; i < player.length; i++) {
			player[i] = Utils.image_Load("image/mychar/char_"
					+ GameInfo.my_Char.getDisplayValue() + "_" + i
					);
		}
		// 캐릭터 1은 레이저 이펙트 사용
		if (GameInfo.my_Char.getDisplayValue() == 1L) {
			for (int i = 0; i < effect_hit.length; i++) {
				effect_hit[i] = Utils.image_Load("image/game/eft_Laser_" + i
						);
			}
		} else {
			// Other characters fill slots 0 to 5 from files numbered 1 to 6, so slot 6 keeps what
			// it held before.
			for (int i = 0; i < 6; i++) {
				effect_hit[i] = Utils.image_Load("image/game/effect_hit_0"
						+ (i + 1)
						);
			}
		}

	}

	@Override
	public void destroy() {
		if (playState != null) {
			playState.destroy();
		}
		Arrays.fill(player, null);
	}

	@Override
	public void run() {

		if (playState != null) {
			// Queued touches reach the state in press, release, drag order before its run, and
			// each flag is cleared so an event is delivered once.
			if (isPointPressed) {
				playState.pointPressed(pointPressedX, pointPressedY);
				isPointPressed = false;
			}
			if (isPointReleased) {
				playState.pointReleased(pointReleasedX, pointReleasedY);
				isPointReleased = false;
			}
			if (isPointDragged) {
				playState.pointDragged(pointDraggedX, pointDraggedY);
				isPointDragged = false;
			}
			playState.run();

		}
	}

	@Override
	public void draw(Canvas canvas, Paint paint) {
		if (playState != null) {
			playState.draw(canvas, paint);
		}

	}

	@Override
	public void pointPressed(float pointPressedX, float pointPressedY) {
		if (playState != null) {
			playState.pointPressed(pointPressedX, pointPressedY);
		}

	}

	@Override
	public void pointReleased(float pointReleasedX, float pointReleasedY) {
		if (playState != null) {
			playState.pointReleased(pointReleasedX, pointReleasedY);
		}

	}

	@Override
	public void pointDragged(float pointDraggedX, float pointDraggedY) {
		if (playState != null) {
			playState.pointDragged(pointDraggedX, pointDraggedY);
		}

	}

	@Override
	public void keyPressed() {
		if (playState != null) {
			playState.backKeyPressed();
		}

	}

	public void setPlayState(PlayState _playState) {
		// The old state is destroyed before the new one is initialised, so its cleanup runs before
		// the new state loads; _playState must not be null because init is called on it.
		if (playState != null) {
			playState.destroy();
		}

		playState = _playState;
		playState.init();
	}

	@Override
	public void purchaseComplete() {
		if (playState != null) {
			playState.purchaseComplete();
		}
	}

	@Override
	public void purchaseCancel() {
		if (playState != null) {
			playState.purchaseCancel();
		}
	}

}
