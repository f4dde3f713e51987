/*
 * Carries input for a QR code with a logo: only the content is required. Size, logo width and logo
 * height are optional and stay null when not sent.
 */
package com.mz.cloud.request;

import com.mz.cloud.valid.annotation.NotNull;

import java.io.Serializable;

/** 
 * @Description： <p>获取带有logo的二维码</p>
 * 
 */
public class QrCodeRequest implements Serializable {

	/**
	 * An explicit serialVersionUID keeps serialized instances compatible across recompiles.
	 */
	private static final long serialVersionUID = -7522053474174291570L;

	/**
	 * 二维码内容
	 */
	@NotNull(ErrorCode ="100022",ErrorMsg="请传入邀请链接")
	private String content;
	/**
	 * 二维码宽高
	 */
	private Integer qrcodeSize;
	
	/**
	 * logo宽度
	 */
	private Integer logoWidth;
	/**
	 * logo高度
	 */
	private Integer logoHeight;
	
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Integer getQrcodeSize() {
		return qrcodeSize;
	}
	public void setQrcodeSize(Integer qrcodeSize) {
		this.qrcodeSize = qrcodeSize;
	}
	public Integer getLogoWidth() {
		return logoWidth;
	}
	public void setLogoWidth(Integer logoWidth) {
		this.logoWidth = logoWidth;
	}
	public Integer getLogoHeight() {
		return logoHeight;
	}
	public void setLogoHeight(Integer logoHeight) {
		this.logoHeight = logoHeight;
	}
	
}
