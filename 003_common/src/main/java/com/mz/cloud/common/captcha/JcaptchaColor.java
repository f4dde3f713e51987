/*
 * Generates a random four-character code and renders it as a 100x40 PNG written directly to the
 * servlet response. The caller creates the code first, keeps it, then passes the same string for
 * drawing; both steps share the instance's SecureRandom. Drawing layers a light background,
 * mid-tone lines, noise pixels and darker rotated characters, so the text stays darker than what
 * surrounds it.
 */
package com.mz.cloud.common.captcha;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletResponse;

/**
 * 彩色图形验证码
 * 验证码由调用方存入缓存（RedisAppSecretService.setCaptcha），校验时忽略大小写。
 */
public class JcaptchaColor {

	/** 验证码字符（去掉易混淆的 0、1、I、L、O） */
	private static final String CODE_CHARS = "23456789ABCDEFGHJKMNPQRSTUVWXYZ";

	/** 验证码位数 */
	private static final int CODE_LENGTH = 4;

	/** 图片宽度 */
	private static final int WIDTH = 100;

	/** 图片高度 */
	private static final int HEIGHT = 40;

	/** 干扰线条数 */
	private static final int LINE_COUNT = 8;

	private final Random random = new SecureRandom();

	/**
	 * 生成4位随机验证码
	 * @return 验证码
	 */
	public String CreateVerifyCode() {
		StringBuilder sb = new StringBuilder(CODE_LENGTH);
		for (int i = 0; i < CODE_LENGTH; i++) {
			// Each position is picked uniformly from the 31 characters of CODE_CHARS.
			sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
		}
		return sb.toString();
	}

	/**
	 * 把验证码画成PNG图片输出到页面
	 * @param code 验证码
	 * @param response 响应
	 * @throws IOException 输出失败
	 */
	public void CreateImageOnPage(String code, HttpServletResponse response) throws IOException {
		BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		try {
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// 背景
			g.setColor(randomColor(220, 250));
			g.fillRect(0, 0, WIDTH, HEIGHT);
			// 干扰线
			g.setStroke(new BasicStroke(1.2f));
			for (int i = 0; i < LINE_COUNT; i++) {
				g.setColor(randomColor(120, 200));
				g.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT));
			}
			// 噪点
			for (int i = 0; i < WIDTH * HEIGHT / 20; i++) {
				image.setRGB(random.nextInt(WIDTH), random.nextInt(HEIGHT), randomColor(0, 255).getRGB());
			}
			// 验证码字符，每个字符随机颜色并略微旋转
			int charWidth = (WIDTH - 10) / Math.max(code.length(), 1);
			for (int i = 0; i < code.length(); i++) {
				g.setColor(randomColor(20, 130));
				g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26 + random.nextInt(6)));
				int x = 5 + i * charWidth + random.nextInt(4);
				int y = HEIGHT - 10 - random.nextInt(4);
				AffineTransform old = g.getTransform();
				// Rotation runs from -20 to +20 degrees around the middle of the slot; restoring
				// the saved transform keeps the next character from inheriting it.
				g.rotate(Math.toRadians(random.nextInt(41) - 20), x + charWidth / 2.0, HEIGHT / 2.0);
				g.drawString(String.valueOf(code.charAt(i)), x, y);
				g.setTransform(old);
			}
		} finally {
			// Releases the graphics context even if drawing throws.
			g.dispose();
		}

		response.setContentType("image/png");
		response.setHeader("Pragma", "No-cache");
		// The no-cache headers and Expires 0 make the browser fetch a fresh image each time.
		response.setHeader("Cache-Control", "no-cache, no-store");
		response.setDateHeader("Expires", 0);
		OutputStream out = response.getOutputStream();
		ImageIO.write(image, "png", out);
		out.flush();
	}

	/**
	 * 在[min, max]范围内取随机颜色
	 */
	private Color randomColor(int min, int max) {
		// nextInt(max - min + 1) makes both ends inclusive, so 220 to 250 gives 31 possible
		// values.
		int r = min + random.nextInt(max - min + 1);
		int g = min + random.nextInt(max - min + 1);
		int b = min + random.nextInt(max - min + 1);
		return new Color(r, g, b);
	}
}
