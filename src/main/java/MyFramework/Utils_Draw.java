/*
 * Static drawing helpers for an Android Canvas. They draw shapes, anchored, rotated and
 * colour-filtered bitmaps, clipped cells of sprite sheets and digit strips, comma-grouped numbers,
 * wrapped multicolour text, and localized quest and mission labels chosen by GameInfo.strLanguage.
 * Every method draws onto the caller's Canvas with the caller's Paint and changes that Paint as it
 * goes. Several methods undo their colour-filter or alpha change before returning, but style,
 * colour, text size and alignment stay on the Paint afterwards. Text placement funnels through
 * drawString, which turns an anchor code and size into an alignment and a baseline offset; the
 * comma, cut, wrap, quest and mission routines call it once per piece.
 */
package MyFramework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;

import kr.co.zenderex.tilebreaker.GameInfo;

public class Utils_Draw {
    /**
     * Written only by drawString_row2, which sets it to 0 at the start of each call and raises it
     * on every line break. After the call it holds the index of the last row drawn, one less than
     * the row count. It is static, so all callers share one value.
     */
    public static int text_row = 0;

    /**
     * Single-character markers that drawString_row2 treats as colour switches rather than text.
     * The RGB triples below are the colours they select: "*" gives (255,0,0), "#" gives (0,0,255),
     * "/" gives (255,0,255) and "%" gives (255,160,170).
     */
    public static final String COLOR1 = "*";
    public static final String COLOR2 = "#";
    public static final String COLOR3 = "/";
    public static final String COLOR4 = "%";
    public static final int COLOR1_R = 255;
    public static final int COLOR1_G = 0;
    public static final int COLOR1_B = 0;
    public static final int COLOR2_R = 0;
    public static final int COLOR2_G = 0;
    public static final int COLOR2_B = 255;
    public static final int COLOR3_R = 255;
    public static final int COLOR3_G = 0;
    public static final int COLOR3_B = 255;
    public static final int COLOR4_R = 255;
    public static final int COLOR4_G = 160;
    public static final int COLOR4_B = 170;

    /**
     * Anchor codes read by drawImage, draw_RotateImage, both drawColorFilterImage methods and
     * drawString. Each code says which point of the image or text box lands on (sx, sy): 0 the
     * top-left, 1 the top-centre, 2 the top-right, 3 the centre, 4 the bottom-left, 5 the
     * bottom-centre and 6 the bottom-right. Any other value behaves like 0.
     */
    public static final int LT = 0;
    public static final int CT = 1;
    public static final int RT = 2;
    public static final int CC = 3;
    public static final int LB = 4;
    public static final int CB = 5;
    public static final int RB = 6;

    /**
     * Color.rgb yields a fully opaque colour, so this also resets the paint's alpha to 255. Any
     * setAlpha must therefore come after this call, as draw_Alpha_Rect and drawString_row2 do.
     */
    public static void setColor(Paint tempPaint, int r, int g, int b) {
        tempPaint.setColor(Color.rgb(r, g, b));
    }

    /**
     * Turns width and height into the right and bottom edges (sx + wid, sy + hei). The FILL style
     * stays on the shared paint after the call, so a later draw that relies on stroke style must
     * set it again.
     */
    public static void fillRect(Canvas canvas, Paint tempPaint, float sx, float sy, float wid, float hei) {
        tempPaint.setStyle(Style.FILL);
        canvas.drawRect(sx, sy, sx + wid, sy + hei, tempPaint);
    }

    /**
     * Outline counterpart of fillRect, with the same edge arithmetic. STROKE stays set on the
     * paint afterwards, and the line thickness is the paint's current stroke width.
     */
    public static void drawRect(Canvas canvas, Paint tempPaint, float sx, float sy, float wid, float hei) {
        tempPaint.setStyle(Style.STROKE);
        canvas.drawRect(sx, sy, sx + wid, sy + hei, tempPaint);
    }

    /**
     * The integer endpoints are widened to float. Colour and stroke width come from whatever the
     * paint holds at the moment; no paint setting is changed here.
     */
    public static void drawLine(Canvas canvas, Paint tempPaint, int sx, int sy, int ex, int ey) {
        canvas.drawLine(sx, sy, ex, ey, tempPaint);
    }

    /**
     * rx and ry are the corner radii on each axis. A new RectF is allocated on every call, and
     * FILL stays on the paint.
     */
    public static void fillRoundRect(Canvas canvas, Paint tempPaint, float sx, float sy, float wid, float hei, float rx, float ry) {
        tempPaint.setStyle(Style.FILL);
        canvas.drawRoundRect(new RectF(sx, sy, sx + wid, sy + hei), rx, ry, tempPaint);
    }

    /**
     * Stroke version of fillRoundRect; STROKE stays on the paint afterwards.
     */
    public static void drawRoundRect(Canvas canvas, Paint tempPaint, float sx, float sy, float wid, float hei, float rx, float ry) {
        tempPaint.setStyle(Style.STROKE);
        canvas.drawRoundRect(new RectF(sx, sy, sx + wid, sy + hei), rx, ry, tempPaint);
    }

    /**
     * Returns a new filtered (smoothed) copy scaled by separate factors, leaving bmp itself
     * untouched. For example, a 100x50 bitmap with scale_w 0.5 and scale_h 2 comes back roughly
     * 50x100.
     */
    public static Bitmap getImageResize(Bitmap bmp, float scale_w, float scale_h) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale_w, scale_h);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
    }

    /**
     * Builds a new ARGB_8888 bitmap the size of baseBmp, copies baseBmp into it, then centres
     * overlayBmp on it, shifted by (sx, sy). Example: base 100x100, overlay 30x30, sx 5, sy 0
     * places the overlay at x = 50 - 15 + 5 = 40, y = 35. Both inputs are only read.
     */
    public static Bitmap drawOverlayMark(Bitmap baseBmp, Bitmap overlayBmp, int sx, int sy) {
        Bitmap resultBmp = Bitmap.createBitmap(baseBmp.getWidth(), baseBmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBmp);
        canvas.drawBitmap(baseBmp, 0, 0, null);
        canvas.drawBitmap(overlayBmp, baseBmp.getWidth() / 2 - overlayBmp.getWidth() / 2 + sx, baseBmp.getHeight() / 2 - overlayBmp.getHeight() / 2 + sy, null);
        return resultBmp;
    }

    /**
     * Shifts the draw position so the anchor point given by the anchor code falls on (sx, sy).
     * Half sizes use integer division before the float subtraction. Example: a 65x32 image with
     * anchor CC at (100, 100) is drawn at (100 - 32, 100 - 16) = (68, 84).
     */
    public static void drawImage(Canvas canvas, Paint tempPaint, Bitmap img, float sx, float sy, int anchor) {
        switch (anchor) {
            case LT: {
                canvas.drawBitmap(img, sx, sy, tempPaint);
            }
            break;
            case CT: {
                canvas.drawBitmap(img, sx - img.getWidth() / 2, sy, tempPaint);
            }
            break;
            case RT: {
                canvas.drawBitmap(img, sx - img.getWidth(), sy, tempPaint);
            }
            break;

            case CC: {
                canvas.drawBitmap(img, sx - img.getWidth() / 2, sy - img.getHeight() / 2, tempPaint);
            }
            break;

            case LB: {
                canvas.drawBitmap(img, sx, sy - img.getHeight(), tempPaint);
            }
            break;
            case CB: {
                canvas.drawBitmap(img, sx - img.getWidth() / 2, sy - img.getHeight(), tempPaint);
            }
            break;
            case RB: {
                canvas.drawBitmap(img, sx - img.getWidth(), sy - img.getHeight(), tempPaint);
            }
            break;
            default: {
                canvas.drawBitmap(img, sx, sy, tempPaint);
            }
            break;
        }
    }

    //이미지 회전
    public static void draw_RotateImage(Canvas canvas, Paint tempPaint, Bitmap img,
                                        float size, float rotate, float sx, float sy, int anchor) {
        // Scales by size and then rotates by rotate degrees. A new bitmap is built from the image
        // on every call, so the cost grows with the image size each frame.
        Matrix matrix = new Matrix();
        matrix.postScale(size, size);
        matrix.postRotate(rotate);
        // With a rotation, createBitmap returns a bitmap sized to the bounding box of the turned
        // image. For example, a 100x100 image at 45 degrees comes back about 141x141, with
        // transparent corners.
        Bitmap bitmap = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);

        // Anchors are measured on the transformed bitmap, not the source. So CC keeps the rotated
        // picture centred on (sx, sy) whatever the angle, while LT puts the bounding box's corner
        // there.
        switch (anchor) {
            case LT: {
                canvas.drawBitmap(bitmap, sx, sy, tempPaint);
            }
            break;
            case CT: {
                canvas.drawBitmap(bitmap, sx - bitmap.getWidth() / 2, sy, tempPaint);
            }
            break;
            case RT: {
                canvas.drawBitmap(bitmap, sx - bitmap.getWidth(), sy, tempPaint);
            }
            break;
            case CC: {
                canvas.drawBitmap(bitmap, sx - bitmap.getWidth() / 2, sy - bitmap.getHeight() / 2, tempPaint);
            }
            break;

            case LB: {
                canvas.drawBitmap(bitmap, sx, sy - bitmap.getHeight(), tempPaint);
            }
            break;
            case CB: {
                canvas.drawBitmap(bitmap, sx - bitmap.getWidth() / 2, sy - bitmap.getHeight(), tempPaint);
            }
            break;
            case RB: {
                canvas.drawBitmap(bitmap, sx - bitmap.getWidth(), sy - bitmap.getHeight(), tempPaint);
            }
            break;
            default: {
                canvas.drawBitmap(bitmap, sx, sy, tempPaint);
            }
            break;
        }
    }

    /**
     * Draws the image as a solid black silhouette. Placement is the same as drawImage, and the
     * paint's colour filter is cleared afterwards.
     */
    public static void drawColorFilterImage(Canvas canvas, Paint tempPaint, Bitmap img, float sx, float sy, int anchor) {
        // A LightingColorFilter multiplies each RGB channel by the first argument and then adds
        // the second. With both 0 every pixel's colour becomes black, while its alpha is kept, so
        // transparent areas stay transparent.
        tempPaint.setColorFilter(new LightingColorFilter(0x000000, 0x000000));
        switch (anchor) {
            case LT: {
                canvas.drawBitmap(img, sx, sy, tempPaint);
            }
            break;
            case CT: {
                canvas.drawBitmap(img, sx - img.getWidth() / 2, sy, tempPaint);
            }
            break;
            case RT: {
                canvas.drawBitmap(img, sx - img.getWidth(), sy, tempPaint);
            }
            break;

            case CC: {
                canvas.drawBitmap(img, sx - img.getWidth() / 2, sy - img.getHeight() / 2, tempPaint);
            }
            break;

            case LB: {
                canvas.drawBitmap(img, sx, sy - img.getHeight(), tempPaint);
            }
            break;
            case CB: {
                canvas.drawBitmap(img, sx - img.getWidth() / 2, sy - img.getHeight(), tempPaint);
            }
            break;
            case RB: {
                canvas.drawBitmap(img, sx - img.getWidth(), sy - img.getHeight(), tempPaint);
            }
            break;
            default: {
                canvas.drawBitmap(img, sx, sy, tempPaint);
            }
            break;
        }
        // Clears the filter so it does not tint later draws that share this paint.
        tempPaint.setColorFilter(null);
    }

    /**
     * color picks a 4x5 colour matrix: 0 draws a black silhouette, 1 draws at half brightness, and
     * any other value draws the image unchanged. Alpha passes through in all three cases, and the
     * filter is removed again at the end.
     */
    public static void drawColorFilterImage(Canvas canvas, Paint tempPaint, Bitmap img, float sx, float sy, int anchor, int color) {

        ColorMatrix cm = new ColorMatrix();

        // In the row-major 4x5 matrix, index 18 is the alpha row's own alpha coefficient, so
        // setting it to a = 1 copies each source pixel's alpha unchanged.
        float a = 1;

        if (color == 0) {
            cm.set(new float[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, a, 0});//검정
        } else if (color == 1) {
            // Each colour channel is halved. For example, a pixel (200, 100, 50) is drawn as (100,
            // 50, 25).
            cm.set(new float[]{0.5f, 0, 0, 0, 0, 0, 0.5f, 0, 0, 0, 0, 0, 0.5f, 0, 0, 0, 0, 0, a, 0});//회색
        } else {
            // The identity matrix: colours are drawn unchanged, though the image still goes
            // through the filter path.
            cm.set(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, a, 0});
        }

        // The filter lives on the shared paint until the reset after the switch, so nothing
        // between these two points may rely on an unfiltered paint.
        tempPaint.setColorFilter(new ColorMatrixColorFilter(cm));

        switch (anchor) {
            case LT: {
                canvas.drawBitmap(img, sx, sy, tempPaint);
            }
            break;
            case CT: {
                canvas.drawBitmap(img, sx - img.getWidth() / 2, sy, tempPaint);
            }
            break;
            case RT: {
                canvas.drawBitmap(img, sx - img.getWidth(), sy, tempPaint);
            }
            break;

            case CC: {
                canvas.drawBitmap(img, sx - img.getWidth() / 2, sy - img.getHeight() / 2, tempPaint);
            }
            break;

            case LB: {
                canvas.drawBitmap(img, sx, sy - img.getHeight(), tempPaint);
            }
            break;
            case CB: {
                canvas.drawBitmap(img, sx - img.getWidth() / 2, sy - img.getHeight(), tempPaint);
            }
            break;
            case RB: {
                canvas.drawBitmap(img, sx - img.getWidth(), sy - img.getHeight(), tempPaint);
            }
            break;
            default: {
                canvas.drawBitmap(img, sx, sy, tempPaint);
            }
            break;
        }
        tempPaint.setColorFilter(null);
    }


    /**
     * Draws one cell of a sprite sheet. The clip limits drawing to the destination box of size
     * imgWid by imgHei at (sx, sy), and the whole sheet is shifted by (-xx, -yy) so that the cell
     * starting at (xx, yy) lines up with that box. save and restore keep the clip from leaking
     * into later draws.
     */
    public static void drawClipImage(Canvas canvas, Paint tempPaint, Bitmap img, float sx, float sy, float imgWid, float imgHei, float xx, float yy) {
        canvas.save();
        canvas.clipRect(sx, sy, sx + imgWid, sy + imgHei);
        canvas.drawBitmap(img, sx - xx, sy - yy, tempPaint);
        canvas.restore();
    }

    /**
     * The text goes through drawString with its top-left at (px, py), size 20, so its baseline is
     * py + 20. Any part outside the clip box is cut off. save and restore undo the clip
     * afterwards.
     */
    public static void drawClipString(Canvas canvas, Paint tempPaint, String str, float px, float py, float sx, float sy, int ex, int ey) {
        canvas.save();
        // clipRect takes left, top, right and bottom, so ex and ey act here as right and
        // bottom coordinates, not as sizes.
        canvas.clipRect(sx, sy, ex, ey);
        drawString(canvas, tempPaint, str, px, py, LT, 20);
        canvas.restore();
    }

    /**
     * Covers the fixed area from (0, 0), 800 wide by 480 tall, with black at opacity alp (0
     * invisible, 255 opaque). Alpha goes back to 255 afterwards, but the paint's colour stays
     * black.
     */
    public static void draw_Alpha_Rect(Canvas canvas, Paint tempPaint, int alp) {
        setColor(tempPaint, 0, 0, 0);
        tempPaint.setAlpha(alp);
        fillRect(canvas, tempPaint, 0, 0, 800, 480);
        tempPaint.setAlpha(255);
    }

    public static void fillRect_Alpha(Canvas canvas, Paint tempPaint, int alp, int col, float rx, float ry, int wi, int he) {
        // Draws a grey of level col (0-255) at opacity alp. The colour must be set before the
        // alpha, because setColor resets alpha to 255.
        tempPaint.setColor(Color.rgb(col, col, col));
        tempPaint.setAlpha(alp);
        fillRect(canvas, tempPaint, rx, ry, wi, he);
        // Only alpha is restored; the grey colour set above remains on the paint.
        tempPaint.setAlpha(255);
    }

    /**
     * Draws num from a strip image holding ten equal-width digit glyphs side by side, with '0'
     * leftmost. For each digit the clip is set to one glyph-sized slot and the whole strip is
     * shifted left so that the wanted glyph falls inside the slot. space is the extra gap between
     * slots.
     */
    public static void drawNUMBER(Canvas canvas, Paint tempPaint, Bitmap img, long num, float sx, float sy, int dir, int space) {

        // Glyph width is a tenth of the strip's width. For example, a 200-pixel-wide strip gives
        // numWid = 20.
        int numWid = img.getWidth() / 10, numHei = img.getHeight();
        // The sign is dropped here, so -305 and 305 are drawn the same.
        String su = "" + Math.abs(num);

        // dir 0 right-aligns: digits are taken from the last character of the string, and slot i
        // spans sx - numWid - (numWid + space) * i for numWid pixels. The number therefore ends at
        // sx and grows leftward.
        if (dir == 0) {
            for (int i = 0; i < su.length(); i++) {
                char temp_num = su.charAt(su.length() - 1 - i);
                canvas.save();
                canvas.clipRect(sx - numWid - (numWid + space) * i, sy, sx - numWid - (numWid + space) * i + numWid, numHei + sy);
                // The digit value is temp_num - 48, because '0' is 48 in ASCII. Example: digit 5
                // with numWid 20 and i = 0 draws the strip at sx - 20 - 100, so the glyph at
                // offsets 100..120 lands in the slot [sx - 20, sx).
                canvas.drawBitmap(img, sx - numWid - (numWid + space) * i - ((temp_num - 48) * numWid), sy, tempPaint);
                canvas.restore();
            }
        } else {
            // Any other dir left-aligns: the first digit starts at sx and each following slot is
            // numWid + space further right.
            for (int i = 0; i < su.length(); i++) {
                char temp_num = su.charAt(i);
                canvas.save();
                canvas.clipRect((numWid + space) * i + sx, sy, (numWid + space) * i + sx + numWid, numHei + sy);
                canvas.drawBitmap(img, (numWid + space) * i + sx - ((temp_num - 48) * numWid), sy, tempPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Draws score right-to-left from a fixed sprite sheet. Digits are 22x29 cells at x = digit *
     * 22, and the grouping comma is the 12-wide cell at x = 220. Digits sit 20 apart, so
     * neighbouring 22-wide cells overlap by 2 pixels.
     */
    public static void draw_Number(Canvas canvas, Paint tempPaint, Bitmap img, int score, float nx, float ny) {
        String su = "" + score;

        int len = su.length(), gap = 22, comma = 0;
        // f is the right reference edge, estimated from the digit count at 12 pixels per digit.
        // Each glyph is drawn at f - gap, and gap starts at 22 so the last digit's cell ends
        // exactly at f.
        float f = nx + len * 12;


        for (int i = len - 1; i >= 0; i--) {
            char temp_num = su.charAt(i);
            drawClipImage(canvas, tempPaint, img, f - gap, ny, 22, 29, ((temp_num - 48) * 22), 0);
            comma++;
            // A comma is inserted after every third digit counted from the right, but never before
            // the first digit. Example with 1234 (f = nx + 48): '4' is drawn at f - 22, '3' at f -
            // 42 and '2' at f - 62. The comma then goes at f - 72, lowered 4 pixels, and '1' is
            // drawn at f - 92.
            if (comma % 3 == 0 && i != 0) {
                gap += 10;
                drawClipImage(canvas, tempPaint, img, f - gap, ny + 4, 12, 29, 220, 0);
            }
            // Steps 20 pixels left for the next digit, on top of the 10 already added when a comma
            // was drawn.
            gap += 20;
        }
    }


    /**
     * Sets the paint's alignment from the anchor and turns (sx, sy) into a baseline. Top anchors
     * put the baseline textSize below sy, CC puts it half that below, and bottom anchors use sy
     * itself. For example, LT with size 20 at y 100 gives baseline 120.
     */
    public static void drawString(Canvas canvas, Paint tempPaint, String text, float sx, float sy, int anchor, int textSize) {
        float textY = 0;
        switch (anchor) {
            case LT: {
                tempPaint.setTextAlign(Align.LEFT);
                textY = textSize;
            }
            break;
            case CT: {
                tempPaint.setTextAlign(Align.CENTER);
                textY = textSize;
            }
            break;
            case RT: {
                tempPaint.setTextAlign(Align.RIGHT);
                textY = textSize;
            }
            break;
            case CC: {
                tempPaint.setTextAlign(Align.CENTER);
                // Integer division, so an odd size such as 25 gives an offset of 12.
                textY = textSize / 2;
            }
            break;

            case LB: {
                tempPaint.setTextAlign(Align.LEFT);
                textY = 0;
            }
            break;
            case CB: {
                tempPaint.setTextAlign(Align.CENTER);
                textY = 0;
            }
            break;
            case RB: {
                tempPaint.setTextAlign(Align.RIGHT);
                textY = 0;
            }
            break;
            default: {
                tempPaint.setTextAlign(Align.LEFT);
                textY = textSize;
            }
            break;
        }
        // Text size and alignment stay on the paint afterwards, and later measureText calls on
        // this paint use them.
        tempPaint.setTextSize(textSize);
        canvas.drawText(text, sx, sy + textY, tempPaint);
    }


    /**
     * Draws str one character at a time, wrapping into rows hei pixels apart. check 0 wraps when
     * the next character would push the line past wid pixels; check 1 wraps after every wid
     * characters. A '|' starts a new row and is not drawn. Colour markers recolour the text that
     * follows them.
     */
    public static void drawString_row2(Canvas canvas, Paint tempPaint, String str, float sx, float sy, int wid, int hei, int check, int r, int g, int b, int alp, int textSize) {
        // An empty string draws nothing and leaves text_row untouched, since the do-while below
        // always reads one character.
        if (str.length() > 0) {
            // index counts characters handled and temp counts marker characters skipped, so index
            // + temp is the current position in str and the loop ends when it reaches the length.
            int index = 0;
            int temp = 0;
            int wd_Sum = 0;
            int wd_count = 0;

            text_row = 0;
            setColor(tempPaint, r, g, b);

            do {
                // One character at a time, so width checks and colour changes apply per character.
                String ch = str.substring(index + temp, index + temp + 1);

                // A marker recolours the character right after it and stays in effect for the rest
                // of the string until another marker appears, since the colour is never reset per
                // character. A marker that ends the string has nothing to recolour and is drawn as
                // it is.
                if (ch.equals(COLOR1) && index + temp + 1 < str.length()) {
                    temp++;
                    ch = str.substring(index + temp, index + temp + 1);
                    setColor(tempPaint, COLOR1_R, COLOR1_G, COLOR1_B);
                } else if (ch.equals(COLOR2) && index + temp + 1 < str.length()) {
                    temp++;
                    ch = str.substring(index + temp, index + temp + 1);
                    setColor(tempPaint, COLOR2_R, COLOR2_G, COLOR2_B);
                } else if (ch.equals(COLOR3) && index + temp + 1 < str.length()) {
                    temp++;
                    ch = str.substring(index + temp, index + temp + 1);
                    setColor(tempPaint, COLOR3_R, COLOR3_G, COLOR3_B);
                } else if (ch.equals(COLOR4) && index + temp + 1 < str.length()) {
                    temp++;
                    ch = str.substring(index + temp, index + temp + 1);
                    setColor(tempPaint, COLOR4_R, COLOR4_G, COLOR4_B);
                }
                // Alpha is reapplied on every character because each setColor above resets it to
                // 255.
                tempPaint.setAlpha(alp);


                // The '|' is only a line break: the width resets and the row advances, but
                // wd_count is not reset, so in check-1 mode the count carries over into the new
                // row.
                if (ch.equals("|")) {
                    index++;
                    wd_Sum = 0;
                    text_row++;
                } else {
                    // measureText uses the paint's current text size. drawString sets it to
                    // textSize only when it draws, so the widths match textSize from the first
                    // drawn character on.
                    if (check == 0 && wd_Sum + tempPaint.measureText(ch) > wid) {
                        wd_Sum = 0;
                        text_row++;
                    } else if (check == 1 && wd_count >= wid) {
                        wd_Sum = 0;
                        wd_count = 0;
                        text_row++;
                    }

                    if (!ch.equals("") && ch != null) {
                        // The LB anchor puts the baseline at sy + text_row * hei. The first row's
                        // baseline is therefore sy itself, and the glyphs rise above it.
                        drawString(canvas, tempPaint, ch, sx + wd_Sum, sy + (text_row * hei), LB, textSize);
                    }
                    // In pixel-wrap mode, a space at the start of a row adds no width, so a
                    // wrapped line does not begin indented.
                    if (!(wd_Sum == 0 && (ch.equals(" ") && check == 0 || ch.equals("|")))) {
                        wd_Sum += tempPaint.measureText(ch);
                    }
                    index++;
                    wd_count++;
                }
            } while ((index + temp) < str.length());
            // Alpha is put back to 255, but the last colour used, marker colour or (r, g, b),
            // stays on the paint.
            tempPaint.setAlpha(255);
        }
    }


    /**
     * Splits txt into pieces of rowlength characters and trims each piece. Each piece is drawn at
     * size 16 with the given anchor, hh pixels below the previous one. Example: 25 characters with
     * rowlength 10 gives pieces 0-10, 10-20 and 20-25, so three rows are drawn and 2 is returned.
     */
    public static int draw_CUT_STRING(Canvas canvas, Paint tempPaint, String txt, int rowlength, float x, float y, int hh, int position) {
        int index = 0;
        int row = 0;
        // The first piece is shortened to the whole text when the text fits in one row.
        int colCount = (rowlength >= txt.length()) ? txt.length() : rowlength;
        do {
            drawString(canvas, tempPaint, txt.substring(index, index + colCount).trim(), x, y + (hh * row), position, 16);
            index += colCount;
            // The last piece takes whatever is left, so substring never reads past the end.
            colCount = (index + rowlength >= txt.length()) ? txt.length() - index : rowlength;
            row++;
        } while (index < txt.length());
        // Returns the index of the last row drawn, not the row count. An empty txt draws one empty
        // string and returns 0.
        return row - 1;
    }

    /**
     * Right-aligns str at sx, drawing characters from the last one leftward and putting a comma
     * before every third character from the right. For example, "12345" comes out as "12,345".
     */
    public static void drawString_com(Canvas canvas, Paint tempPaint, String str, float sx, float sy, int textSize) {
        if (str.length() > 0) {
            int index = str.length() - 1;
            int temp = 0;
            int wd_Sum = 0;
            do {
                // A comma takes 8 pixels in all: 2 before it, then the comma is drawn
                // right-aligned, then 6 more.
                if (temp != 0 && temp % 3 == 0) {
                    wd_Sum += 2;
                    drawString(canvas, tempPaint, ",", sx - wd_Sum, sy, RT, textSize);
                    wd_Sum += 6;
                }

                String ch = str.substring(index, index + 1);
                drawString(canvas, tempPaint, ch, sx - wd_Sum, sy, RT, textSize);
                // wd_Sum is an int, so the compound assignment truncates each measured width. Over
                // many characters the spacing can drift by up to a pixel per character.
                wd_Sum += tempPaint.measureText(ch);
                index--;
                temp++;
            } while (index >= 0);
        }
    }

    /**
     * Left-to-right counterpart of drawString_com, starting at sx. For example, "1234567" comes
     * out as "1,234,567".
     */
    public static void drawString_comL(Canvas canvas, Paint tempPaint, String str, float sx, float sy, int textSize) {
        if (str.length() > 0) {
            int index = 0;
            int temp = 0;
            int wd_Sum = 0;
            do {
                // A comma goes before the character when the characters left from here, counted
                // from index to the end, are a multiple of three, except at the very first
                // character. For "1234567" that happens at index 1 (6 left) and index 4 (3 left).
                if (temp != 0 && (str.length() - index) % 3 == 0 && index + 1 != str.length()) {
                    wd_Sum += 2;
                    drawString(canvas, tempPaint, ",", sx + wd_Sum, sy, LT, textSize);
                    wd_Sum += 6;
                }

                String ch = str.substring(index, index + 1);
                drawString(canvas, tempPaint, ch, sx + wd_Sum, sy, LT, textSize);
                wd_Sum += tempPaint.measureText(ch);
                index++;
                temp++;
            } while (index < str.length());
        }
    }

    /**
     * Returns str with commas every three characters from the right, using the same rule as
     * drawString_comL; for example, "1234567" becomes "1,234,567". There is no length check, so
     * for an empty string the do-while body still runs once and substring(0, 1) throws
     * StringIndexOutOfBoundsException.
     */
    public static String get_Number_Com(String str) {
        String return_Str = "";

        int index = 0;
        int temp = 0;
        do {
            if (temp != 0 && (str.length() - index) % 3 == 0 && index + 1 != str.length()) {
                return_Str = return_Str + ",";
            }

            String ch = str.substring(index, index + 1);
            return_Str = return_Str + ch;
            index++;
            temp++;
        } while (index < str.length());

        return return_Str;
    }

    /**
     * Builds the numbered quest label for quest 0 to 6 in the current language, with num inserted.
     * Any other language code falls to the last branch. A quest number with no case leaves the
     * label empty, so nothing visible is drawn.
     */
    public static void draw_Quest_Str(Canvas canvas, Paint tempPaint, float sx, float sy, String num, int quest) {
        int font_Size = 26;
        int hei = 0;
        String return_value = "";

        // The language code is compared exactly, so a value such as "ko-KR" does not match and
        // uses the last branch.
        if (GameInfo.strLanguage.equals("ko")) {
            switch (quest) {
                case 0: {
                    return_value = "1.Google Play 로그인";
                }
                break;
                case 1: {
                    return_value = "2." + num + "판 플레이 하기";
                }
                break;
                case 2: {
                    return_value = "3." + num + "개 격파하기";
                }
                break;
                case 3: {
                    return_value = "4.멀티플레이 " + num + "승 하기";
                }
                break;
                case 4: {
                    return_value = "5.멀티플레이 " + num + "번 하기";
                }
                break;
                case 5: {
                    return_value = "6." + num + "스테이지 클리어 하기";
                }
                break;
                case 6: {
                    return_value = "7.동영상 광고 " + num + "번 보기";
                }
                break;

            }
        } else if (GameInfo.strLanguage.equals("ja")) {
            switch (quest) {
                case 0: {
                    return_value = "1.Google Play ログイン";
                }
                break;
                case 1: {
                    return_value = "2." + num + "回プレイする";
                }
                break;
                case 2: {
                    return_value = "3.タイルを " + num + "枚破壊する";
                }
                break;
                case 3: {
                    return_value = "4.マルチプレイで " + num + "勝する";
                    hei = 8;
                }
                break;
                case 4: {
                    return_value = "5.マルチプレイで " + num + "勝する";
                    hei = 8;
                }
                break;
                case 5: {
                    return_value = "6." + num + "ステージクリアする";
                }
                break;
                case 6: {
                    return_value = "7.広告を " + num + "回見る";

                }
                break;
            }
        } else if (GameInfo.strLanguage.equals("fr")) {
            switch (quest) {
                case 0: {
                    return_value = "1.Google Play Login";
                }
                break;
                case 1: {
                    return_value = "2.Jouer " + num + "fois";
                }
                break;
                case 2: {
                    return_value = "3.Casser " + num + "Tuiles";
                }
                break;
                case 3: {
                    return_value = "4." + num + "Reussites en Multijoueurs";
                    hei = 8;
                }
                break;
                case 4: {
                    return_value = "5.MultyPlay" + num + "fois";
                }
                break;
                case 5: {
                    return_value = "6.Finir" + num + "niveaux";
                }
                break;
                case 6: {
                    return_value = "7.Visionner des pubs " + num + "fois";
                    hei = 8;
                }
                break;

            }
        } else if (GameInfo.strLanguage.equals("de")) {
            switch (quest) {
                case 0: {
                    return_value = "1.Google Play Login";
                }
                break;
                case 1: {
                    return_value = "2." + num + "-mal spielen";
                }
                break;
                case 2: {
                    return_value = "3.Zerbrich " + num + "Ziegel";
                }
                break;
                case 3: {
                    return_value = "4." + num + "Siege bei Multiplayer";
                    hei = 8;
                }
                break;
                case 4: {
                    return_value = "5." + num + "Siege bei Multiplayer";
                    hei = 8;
                }
                break;
                case 5: {
                    return_value = "6.Raume " + num + "Abschnitte";
                }
                break;
                case 6: {
                    return_value = "7.Schau dir die Werbung " + num + "-mal an";
                    hei = 8;
                }
                break;

            }
        } else if (GameInfo.strLanguage.equals("es")) {
            switch (quest) {
                case 0: {
                    return_value = "1.Google Play Login";
                }
                break;
                case 1: {
                    return_value = "2.Juega " + num + "veces";
                }
                break;
                case 2: {
                    return_value = "3.Rompe " + num + "ladrillos";
                }
                break;
                case 3: {
                    return_value = "4." + num + "victorias en modo multijugador";
                    hei = 8;
                }
                break;
                case 4: {
                    return_value = "5." + num + "victorias en modo multijugador";
                    hei = 8;
                }
                break;
                case 5: {
                    return_value = "6.Salta" + num + "etapas";
                }
                break;
                case 6: {
                    return_value = "7.Mira anuncios " + num + "veces";
                    hei = 8;
                }
                break;

            }
        } else {
            switch (quest) {
                case 0: {
                    return_value = "1.Google Play Login";
                }
                break;
                case 1: {
                    return_value = "2.Play " + num + "-times";
                }
                break;
                case 2: {
                    return_value = "3.Break " + num + "Tiles";
                }
                break;
                case 3: {
                    return_value = "4." + num + "-Wins on Multiplayer";
                }
                break;
                case 4: {
                    return_value = "5.MultyPlay " + num + "-times";
                }
                break;
                case 5: {
                    return_value = "6.Clear" + num + "stages";
                }
                break;
                case 6: {
                    return_value = "7.Watch Video " + num + "-times";
                }
                break;
            }
        }

        // hei is set to 8 only for the longer labels, and its only effect here is to shrink the
        // font from 26 to 18.
        switch (hei) {
            case 8: {
                font_Size = 18;
            }
            break;
        }

        // The label's top-left is placed at (sx, sy), so its baseline is sy plus the font size.
        drawString(canvas, tempPaint, return_value, sx, sy, LT, font_Size);
    }

    /**
     * Draws the mission label for quest 0 to 7 in the current language. A few entries are split
     * over two lines and set hei to 8, which both lowers the font to 18 and moves the text up 8
     * pixels. Any other quest number draws nothing visible.
     */
    public static void draw_Mission_Str(Canvas canvas, Paint tempPaint, float sx, float sy, int quest) {
        String return_value = "";
        String return_value1 = "";
        int font_Size = 26;
        int hei = 0;

        if (GameInfo.strLanguage.equals("ko")) {
            switch (quest) {
                case 0: {
                    return_value = "카카오톡 1회 초대";
                }
                break;
                case 1: {
                    return_value = "격파 500회 성공";
                }
                break;
                case 2: {
                    return_value = "격파의신 1시간 플레이";
                }
                break;

                case 3: {
                    return_value = "동영상 광고 3회 보기";
                }
                break;
                case 4: {
                    return_value = "멀티플레이 10연승";
                }
                break;
                case 5: {
                    return_value = "격파의신 2시간 플레이";
                }
                break;
                case 6: {
                    return_value = "격파의신 4시간 플레이";
                }
                break;
                case 7: {
                    return_value = "격파의신 8시간 플레이";
                }
                break;
            }
        } else if (GameInfo.strLanguage.equals("ja")) {
            switch (quest) {
                case 0: {
                    return_value = "フレンドを招待する";
                }
                break;
                case 1: {
                    return_value = "タイルを500枚破壊する";
                }
                break;
                case 2: {
                    return_value = "1時間以上プレイする";
                }
                break;

                case 3: {
                    return_value = "広告を見る(3)";
                }
                break;
                case 4: {
                    return_value = "マルチプレイゲーム10連勝";
                }
                break;
                case 5: {
                    return_value = "2時間以上プレイする";
                }
                break;
                case 6: {
                    return_value = "4時間以上プレイする";
                }
                break;
                case 7: {
                    return_value = "8時間以上プレイする";
                }
                break;
            }
        } else if (GameInfo.strLanguage.equals("fr")) {
            switch (quest) {
                case 0: {
                    return_value = "Inviter des Amis";
                }
                break;
                case 1: {
                    return_value = "Casser 500 Tuiles";
                }
                break;
                case 2: {
                    return_value = "1 heure de Jeu";
                }
                break;

                case 3: {
                    return_value = "Visionner des";
                    return_value1 = "Pubs : 3";
                    hei = 8;
                }
                break;
                case 4: {
                    return_value = "10 Series de Victoires";
                    return_value1 = "Jeu Multijoueurs";
                    hei = 8;
                }
                break;
                case 5: {
                    return_value = "2 heure de Jeu";
                }
                break;
                case 6: {
                    return_value = "4 heure de Jeu";
                }
                break;
                case 7: {
                    return_value = "8 heure de Jeu";
                }
                break;
            }
        } else if (GameInfo.strLanguage.equals("de")) {
            switch (quest) {
                case 0: {
                    return_value = "Lade Freunde ein";
                }
                break;
                case 1: {
                    return_value = "Zerbrich 500 Ziegel";
                }
                break;
                case 2: {
                    return_value = "1 Stunde Spielzeit";
                }
                break;

                case 3: {
                    return_value = "Schauen Sie sich die";
                    return_value1 = "Video-Anzeige (3)";
                    hei = 8;
                }
                break;
                case 4: {
                    return_value = "10-Multiplayer-Spiel";
                    return_value1 = "Gewinnserie";
                    hei = 8;
                }
                break;
                case 5: {
                    return_value = "2 Stunde Spielzeit";
                }
                break;
                case 6: {
                    return_value = "4 Stunde Spielzeit";
                }
                break;
                case 7: {
                    return_value = "8 Stunde Spielzeit";
                }
                break;
            }
        } else if (GameInfo.strLanguage.equals("es")) {
            switch (quest) {
                case 0: {
                    return_value = "Invita a amigos";
                }
                break;
                case 1: {
                    return_value = "Rompe 500 ladrillos";
                }
                break;
                case 2: {
                    return_value = "1 hora de juego";
                }
                break;

                case 3: {
                    return_value = "Mira los anuncios(3)";
                }
                break;
                case 4: {
                    return_value = "Juego de 10 jugadores";
                    return_value1 = "¡Buena racha!";
                    hei = 8;
                }
                break;
                case 5: {
                    return_value = "2 hora de juego";
                }
                break;
                case 6: {
                    return_value = "4 hora de juego";
                }
                break;
                case 7: {
                    return_value = "8 hora de juego";
                }
                break;
            }
        } else {
            switch (quest) {
                case 0: {
                    return_value = "Invite Friends";
                }
                break;
                case 1: {
                    return_value = "Break 500 Tiles";
                }
                break;
                case 2: {
                    return_value = "1-hour Playtime";
                }
                break;

                case 3: {
                    return_value = "Watch Video 3-times";
                }
                break;
                case 4: {
                    return_value = "10-Mutilplayer";
                    return_value1 = "Game Winning Streak";
                    hei = 8;
                }
                break;
                case 5: {
                    return_value = "2-hour Playtime";
                }
                break;
                case 6: {
                    return_value = "4-hour Playtime";
                }
                break;
                case 7: {
                    return_value = "8-hour Playtime";
                }
                break;
            }
        }

        // Only the value 8 changes the size; every one-line label keeps 26.
        switch (hei) {
            case 8: {
                font_Size = 18;
            }
            break;
        }

        // With hei 8 and sy 100, the first line's top sits at 92 and its baseline at 110. The
        // second line's top sits at 107 and its baseline at 125. For one-line labels hei is 0, so
        // the first line's top is at sy.
        drawString(canvas, tempPaint, return_value, sx, sy - hei, LT, font_Size);
        // For one-line labels return_value1 is still the empty string, so this call draws nothing
        // visible but still sets the paint's text size and alignment.
        drawString(canvas, tempPaint, return_value1, sx, (sy - hei) + 15, LT, font_Size);
    }

}
