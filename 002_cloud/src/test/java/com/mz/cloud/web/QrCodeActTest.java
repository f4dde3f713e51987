/*
 * Checks two QR endpoints by decoding the returned image: one encodes arbitrary content for a
 * logged-in user, the other takes Base64 content, replaces the invitation code in its userid
 * parameter with the owner's user id and encodes the result. Requests go through call, which signs
 * the query; image turns the Base64 data field into a picture and decode reads its text back with
 * ZXing.
 */
package com.mz.cloud.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mz.cloud.TopicTestSupport;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URI;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

/**
 * 二维码：内容二维码（需登录）、邀请二维码（邀请码换成用户id）
 */
public class QrCodeActTest extends TopicTestSupport {

	@Before
	public void setUp() {
		// Deleting by invitation code as well leaves exactly one user holding GBINV1.
		jdbc.update("delete from u_user where user_id = 'gb_qr1' or invitation_code = 'GBINV1'");
		jdbc.update("insert into u_user (user_id, invitation_code, disabled) values ('gb_qr1', 'GBINV1', 0)");
	}

	@Test
	public void qrCodeAnswersPngOfContent() throws Exception {
		String content = "https://m.example.com/p?a=1&b=中文";
		JSONObject json = call("/router/mz_app_tools_qr_code", "content", content, "qrcodeSize", "200", "sessionid", login("gb_qr1"));
		BufferedImage image = image(json);
		// The requested qrcodeSize of 200 comes back as the image width.
		assertEquals(200, image.getWidth());
		assertEquals(content, decode(image));

		// The same content without a session is refused.
		assertEquals("100016", call("/router/mz_app_tools_qr_code", "content", content).getString("error_code"));
	}

	@Test
	public void invitationSwapsInvitationCodeForUserId() throws Exception {
		// “?>>” 使Base64中出现 + 和 /
		String url = "https://m.example.com/#/invite?userid=GBINV1&from=wx&x=?>>";
		BufferedImage image = image(invitation(Base64.getEncoder().encodeToString(url.getBytes("UTF-8"))));
		// With no qrcodeSize the invitation image is 300 wide.
		assertEquals(300, image.getWidth());
		assertEquals("https://m.example.com/#/invite?userid=gb_qr1&from=wx&x=?>>", decode(image));

		String unknown = Base64.getEncoder().encodeToString("https://m.example.com/invite?userid=GBNONE".getBytes("UTF-8"));
		// An unknown invitation code and a missing userid parameter give the same error.
		assertEquals("300056", invitation(unknown).getString("error_code"));
		String noCode = Base64.getEncoder().encodeToString("https://m.example.com/invite?from=wx".getBytes("UTF-8"));
		assertEquals("300056", invitation(noCode).getString("error_code"));
		assertEquals("100022", get("/router/mz_app_tools_qr_code_invitation").getString("error_code"));
	}

	private JSONObject invitation(String content) throws Exception {
		return call("/router/mz_app_tools_qr_code_invitation", "content", content);
	}

	/** 签名GET，参数只编码一次（中文、Base64中的 + / = 原样到达） */
	private JSONObject call(String path, String... kv) throws Exception {
		Map<String, String> params = new LinkedHashMap<String, String>();
		// Arguments pair up as key, value; an odd trailing key is dropped, and LinkedHashMap keeps
		// them in the order given.
		for (int i = 0; i + 1 < kv.length; i += 2) {
			params.put(kv[i], kv[i + 1]);
		}
		// Passing a URI rather than a string keeps RestTemplate from encoding the signed query a
		// second time.
		String body = rest.exchange(new URI(signedUrl(path, params)), HttpMethod.GET, new HttpEntity<Void>(appHeaders()), String.class).getBody();
		return JSON.parseObject(body);
	}

	private BufferedImage image(JSONObject json) throws Exception {
		return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(json.getString("data"))));
	}

	private String decode(BufferedImage image) throws Exception {
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image)))).getText();
	}
}
