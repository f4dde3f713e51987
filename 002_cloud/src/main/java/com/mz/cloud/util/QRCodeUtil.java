/*
 * Builds a QR code with zxing and returns it as a Base64 PNG string. writeToBase64 calls
 * createImage, which clamps the size, encodes the content with error-correction level H and a
 * one-module margin into a bit matrix, and paints it black on white into an RGB image. When a logo
 * path is given, insertLogo then draws that logo in the centre with a white rounded outline.
 */
package com.mz.cloud.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.util.Base64;
import java.util.EnumMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 二维码工具类（zxing）
 */
public class QRCodeUtil {

	private static final Logger log = LoggerFactory.getLogger(QRCodeUtil.class);

	private static final String CHARSET = "UTF-8";
	private static final String FORMAT = "png";
	/** 默认二维码宽高 */
	private static final int DEFAULT_QRCODE_SIZE = 300;
	/** 二维码宽高上限（防止超大图片耗尽内存） */
	private static final int MAX_QRCODE_SIZE = 2000;

	/**
	 * 生成二维码，返回PNG图片的Base64字符串
	 * @param content 二维码内容
	 * @param logoPath logo图片（文件路径或URL），为空时不画logo
	 * @param needCompress 是否将logo压缩到 logoWidth*logoHeight 以内
	 * @param qrcodeSize 二维码宽高（像素），为空时300
	 * @param logoWidth logo宽度，为空时取二维码宽度的1/5
	 * @param logoHeight logo高度，为空时取二维码高度的1/5
	 * @return PNG图片的Base64字符串（不含 data:image/png;base64, 前缀）
	 */
	public static String writeToBase64(String content, String logoPath, boolean needCompress, Integer qrcodeSize,
			Integer logoWidth, Integer logoHeight) throws Exception {
		BufferedImage image = createImage(content, logoPath, needCompress, qrcodeSize, logoWidth, logoHeight);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, FORMAT, out);
		return Base64.getEncoder().encodeToString(out.toByteArray());
	}

	/**
	 * 生成二维码图片
	 */
	private static BufferedImage createImage(String content, String logoPath, boolean needCompress, Integer qrcodeSize,
			Integer logoWidth, Integer logoHeight) throws Exception {
		// A null or non-positive size gives 300, and anything above 2000 is cut to 2000, so a
		// request for 5000 yields a 2000x2000 code.
		int size = qrcodeSize == null || qrcodeSize <= 0 ? DEFAULT_QRCODE_SIZE : Math.min(qrcodeSize, MAX_QRCODE_SIZE);
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		// Level H is the highest zxing level and can recover about 30% of the code, which leaves
		// room for the logo drawn over the centre.
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		hints.put(EncodeHintType.CHARACTER_SET, CHARSET);
		hints.put(EncodeHintType.MARGIN, 1);
		BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
		// The image takes the matrix's own width and height rather than the requested size.
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				// A set bit becomes black and a clear bit white; TYPE_INT_RGB ignores the alpha
				// byte of these values.
				image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
			}
		}
		if (StringUtils.isNotBlank(logoPath)) {
			insertLogo(image, logoPath, needCompress, logoWidth, logoHeight);
		}
		return image;
	}

	/**
	 * 在二维码中间画logo
	 */
	private static void insertLogo(BufferedImage source, String logoPath, boolean needCompress, Integer logoWidth,
			Integer logoHeight) throws Exception {
		// A path containing "://" is read as a URL and anything else as a file; ImageIO.read
		// returns null when no reader supports the data, and then the code is left without a logo.
		BufferedImage logo = logoPath.contains("://") ? ImageIO.read(new URL(logoPath)) : ImageIO.read(new File(logoPath));
		if (logo == null) {
			log.warn("二维码logo图片不存在或无法读取：" + logoPath);
			return;
		}
		// The bounds default to one fifth of the code, so 60x60 on a 300-pixel code; given values
		// are capped at the code's own width and height.
		int maxWidth = logoWidth == null || logoWidth <= 0 ? source.getWidth() / 5 : Math.min(logoWidth, source.getWidth());
		int maxHeight = logoHeight == null || logoHeight <= 0 ? source.getHeight() / 5 : Math.min(logoHeight, source.getHeight());
		Image src = logo;
		int width = logo.getWidth();
		int height = logo.getHeight();
		// Width and height are capped separately, so a 200x100 logo with 60x60 bounds is scaled to
		// 60x60 and loses its aspect ratio; without needCompress the logo is drawn at full size.
		if (needCompress && (width > maxWidth || height > maxHeight)) {
			// 压缩logo
			width = Math.min(width, maxWidth);
			height = Math.min(height, maxHeight);
			src = logo.getScaledInstance(width, height, Image.SCALE_SMOOTH);
		}
		// Integer halving centres the logo; a logo larger than the code gives negative offsets and
		// is clipped at the edges.
		int x = (source.getWidth() - width) / 2;
		int y = (source.getHeight() - height) / 2;
		Graphics2D graph = source.createGraphics();
		graph.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		graph.drawImage(src, x, y, width, height, null);
		// A 3-pixel white outline with corner arcs of 6 sets the logo apart from the modules
		// around it.
		RoundRectangle2D shape = new RoundRectangle2D.Float(x, y, width, height, 6, 6);
		graph.setStroke(new BasicStroke(3f));
		graph.setColor(Color.WHITE);
		graph.draw(shape);
		graph.dispose();
	}
}
