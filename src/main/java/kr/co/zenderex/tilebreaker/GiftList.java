package kr.co.zenderex.tilebreaker;

/**
 * One row of the gift box: the server's gift id, the kind (0 continue items, 1 coins) and the count.
 */
public class GiftList {
	long listId;
	int giftNum;
	int giftCount;

	public GiftList(long listId, int giftNum, int giftCount) {
		this.listId = listId;
		this.giftNum = giftNum;
		this.giftCount = giftCount;
	}
}
