package kr.co.zenderex.tilebreaker;

import android.graphics.Bitmap;

/**
 * One Facebook friend on the league map: the friend's league (score) and picture.
 */
public class FaceBookList {
	int score;
	Bitmap photo;

	public FaceBookList(int score, Bitmap photo) {
		this.score = score;
		this.photo = photo;
	}
}
