/*
 * Turns a text into a square QR code bitmap with the ZXing encoder and can decorate it. The four
 * convenience overloads fill in defaults and forward to the full overload. Those defaults are
 * UTF-8, error correction H, and a margin of 4 for plain codes or 2 when a logo or background
 * image is given. The full overload checks its input, encodes a BitMatrix, colours each pixel from
 * it, then passes the result to addLogo when a logo is given. Empty content, a non-positive size
 * and a WriterException all yield null, so callers must handle a null bitmap.
 */
package com.miretia.mobiledev.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.WriterException;

import java.util.Hashtable;

/**
 * 二维码生成工具
 */

public class QRCodeUtil {
	/**
	 * 生成默认样式的二维码(黑白色， 无logo)
	 */
	public static Bitmap createQRCodeBitmap(String content, int widthAndHeight) {
		// Black on white with no background or logo; ZXing reads the margin string as a quiet-zone
		// width in modules.
		return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "4",
				Color.BLACK, Color.WHITE, null, null, 0f);
	}


	/**
	 * 生成可自定义颜色样式的无logo图片
	 *
	 * @param colorData 二维码黑色部分颜色
	 * @param clrBg     二维码白色部分颜色
	 */
	public static Bitmap createQRCodeBitmap(String content, int widthAndHeight, int colorData, int clrBg) {
		// Same defaults as the plain variant, but the dark and light module colours are supplied
		// by the caller.
		return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "4",
				colorData, clrBg, null, null, 0f);
	}


	/**
	 * @param logoBm          Bitmap 图片的logo
	 * @param ratio           float :取值范围：[0.0,1.0]，用于设置logo所占二维码图片的比例
	 */
	public static Bitmap createQRCodeBitmap(String content, int widthAndHeight, Bitmap logoBm, float ratio) {
		// Uses a narrower margin of 2; a ratio outside [0, 1] is replaced by 0.2 inside addLogo.
		return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "2",
				Color.BLACK, Color.WHITE, null, logoBm, ratio);
	}

	/**
	 * 生成可自定义颜色样式的带背景图片(如果设置了背景图片，前景色就不生效)
	 *
	 * @param backgroup 背景图
	 */
	public static Bitmap createQRCodeBitmap(String content, int widthAndHeight, Bitmap backgroup) {
		// The background shows only through dark modules, so the black passed here is never used
		// and light modules stay white.
		return createQRCodeBitmap(content, widthAndHeight, "UTF-8", "H", "2",
				Color.BLACK, Color.WHITE, backgroup, null, 0f);
	}

	/**
	 * 生成二维码Bitmap
	 *
	 * @param content         内容
	 * @param widthAndHeight  宽高， 单位是像素
	 * @param character_set   内容的字符集(传递null值, 将使用默认的字符集)
	 * @param error_correction 容错级别(L最低, M中, H高H容错级别最高), 传递null值, 将会使用默认的容错级别
	 * @param margin          二维码图的边框宽度，传递null值, 将会使用默认的边框大小
	 * @param colorData       二维码色
	 * @param clrBg           背景色
	 * @param backgroup       背景图
	 * @param logoBm          logo图
	 * @param ratio           logoBm设置此参数才有效, 取值范围[0.0, 1.0], 用于设置logo所占二维码图片的比例
	 */
	public static Bitmap createQRCodeBitmap(String content,
											int widthAndHeight, String character_set, String error_correction,
											String margin, int colorData, int clrBg, Bitmap backgroup, Bitmap logoBm,
											float ratio) {
		/** 1.参数合法性判断 */
		if (TextUtils.isEmpty(content)) { // 字符串内容判空
			// Null or empty content returns before any encoding is attempted.
			return null;
		}

		if (widthAndHeight <= 0) { // 宽和高需要大于0
			return null;
		}

		try {
			/** 2.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
			Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();

			// Each hint is added only when non-empty, so a null or empty argument leaves ZXing on
			// its own default.
			if (!TextUtils.isEmpty(character_set)) {
				hst.put(EncodeHintType.CHARACTER_SET, character_set); // 字符转码格式设置
			}

			if (!TextUtils.isEmpty(error_correction)) {
				hst.put(EncodeHintType.ERROR_CORRECTION, error_correction); // 容错级别设置
			}

			if (!TextUtils.isEmpty(margin)) {
				hst.put(EncodeHintType.MARGIN, margin); // 空白边距设置
			}

			// Width and height are both widthAndHeight, so the code is square and ZXing scales the
			// modules plus margin to fill it.
			BitMatrix matrix = new QRCodeWriter().encode(content,
					BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hst);

			Bitmap backgroundBitmap;

			if (backgroup != null) {
				// Scaled to exactly widthAndHeight square without filtering, so getPixel(x, y)
				// below lines up with the matrix coordinates.
				backgroundBitmap = Bitmap.createScaledBitmap(backgroup, widthAndHeight, widthAndHeight, false);
			} else {
				backgroundBitmap = null;
			}

			/** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
			int[] pixels = new int[widthAndHeight * widthAndHeight];
			// Fills the array in row-major order at index y * widthAndHeight + x; with 480 px, the
			// pixel at x=3, y=2 lands at index 963.
			for (int y = 0; y < widthAndHeight; y++) {
				for (int x = 0; x < widthAndHeight; x++) {
					if (matrix.get(x, y)) { //判断是否需要填充颜色
						if (backgroundBitmap != null) {
							// Dark modules copy the background pixel at the same position, so
							// colorData is ignored whenever a background is supplied.
							pixels[y * widthAndHeight + x] = backgroundBitmap.getPixel(x, y);
						} else {
							pixels[y * widthAndHeight + x] = colorData;  //填充颜色
						}
					} else {
						// Light modules always get clrBg, with or without a background image.
						pixels[y * widthAndHeight + x] = clrBg;
					}
				}
			}

			/** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值，并返回Bitmap对象 */
			Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight,
					Bitmap.Config.ARGB_8888);
			// Offset 0 and a stride of widthAndHeight match the row-major layout of the pixel
			// array.
			bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight,
					widthAndHeight);


			if (logoBm != null) {
				// addLogo draws onto a new bitmap, which replaces the plain QR bitmap as the
				// result.
				bitmap = addLogo(bitmap, logoBm, ratio);
			}

			return bitmap;
		} catch (WriterException e) {
			// The encoding error is only printed, and execution falls through to return null.
			e.printStackTrace();
		}

		return null;
	}


	/**
	 * 在二维码中间添加Logo图案
	 *
	 * @param percent 取值范围：[0.0,1.0]
	 */
	private static Bitmap addLogo(Bitmap src, Bitmap logo, float percent) {
		// A null source yields null, and a null logo returns the source unchanged.
		if (src == null) {
			return null;
		}

		if (logo == null) {
			return src;
		}

		// An out-of-range ratio falls back to 0.2, so the logo spans a fifth of the code's width.
		if (percent < 0 || percent > 1) {
			percent = 0.2f;
		}

		// 获取图片的宽高
		int srcWidth = src.getWidth();
		int srcHeight = src.getHeight();
		int logoWidth = logo.getWidth();
		int logoHeight = logo.getHeight();

		// The result is drawn onto a fresh ARGB bitmap, so the source bitmap is not drawn on.
		Bitmap newBitmap = Bitmap.createBitmap(srcWidth, srcHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newBitmap);
		canvas.drawBitmap(src, 0, 0, null);
		// Scaling about the centre makes the logo span percent of the code. With a 480 px source,
		// a 120 px logo and 0.2, the scale is 0.8, so the logo drawn at 180..300 maps to 192..288:
		// 96 px wide and centred. Width and height are scaled separately, so a non-square logo is
		// stretched to the code's shape.
		canvas.scale(srcWidth * percent / logoWidth, srcHeight * percent
						/ logoHeight, srcWidth / 2, srcHeight / 2);
		canvas.drawBitmap(logo, srcWidth / 2 - logoWidth / 2,
				srcHeight / 2 - logoHeight / 2, null);

		return newBitmap;
	}

}
