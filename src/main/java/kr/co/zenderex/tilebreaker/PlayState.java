package kr.co.zenderex.tilebreaker;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One mode of the play screen. PlayView calls init when the state becomes current and destroy on
 * the old state before replacing it.
 */
public interface PlayState {
	// 이미지나 기타 데이터를 불러오는 작업
	public void init();

	// 화면과 관련된 일을 제외한 모든 일을 하는 메소드
	public void run();

	// 화면을 그리는 메소드
	public void draw(Canvas _canvas, Paint _paint);

	// 플레이 이미지나 기타 데이터를 해제시킴
	public void destroy();

	// 터치 입력을 받는 메소드
	public void pointPressed(float pointPressedX, float pointPressedY);

	public void pointDragged(float pointDraggedX, float pointDraggedY);

	public void pointReleased(float pointReleasedX, float pointReleasedY);

	// 백키를 눌렀을 경우 조취를 취할 메소드
	public void backKeyPressed();

	// 처음 상태로 되돌아가는 메소드
	public void returnState();

	// 아이템을 구매하는 메소드
	public void purchaseComplete();

	// 아이템을 구매하지 말기
	public void purchaseCancel();

}
