/*
 * Finds this host's IPv4 address once and caches it in a static volatile field: first the address
 * the local host name resolves to, then the first IPv4 address on an up, non-loopback, non-virtual
 * interface, and finally 127.0.0.1.
 */
package com.mz.cloud.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 本机IP工具类（记录券等业务数据的发放服务器IP）
 */
public class IpUtil {

	private static final Logger log = LoggerFactory.getLogger(IpUtil.class);

	/** 本机IP缓存 */
	private static volatile String localIp;

	/**
	 * 获取本机IP：优先取本机名解析出的非回环IPv4地址，否则取网卡上第一个非回环IPv4地址，都取不到时返回127.0.0.1
	 * @return IP地址
	 */
	public static String getIp() {
		// The volatile field is read once; two threads may both see null and both run the lookup,
		// which only repeats the work since each stores a result.
		String ip = localIp;
		if (ip == null) {
			ip = findLocalIp();
			localIp = ip;
		}
		return ip;
	}

	private static String findLocalIp() {
		try {
			InetAddress address = InetAddress.getLocalHost();
			if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
				return address.getHostAddress();
			}
		} catch (Exception e) {
			log.warn("解析本机名获取IP失败：" + e.getMessage());
		}
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces != null && interfaces.hasMoreElements()) {
				NetworkInterface ni = interfaces.nextElement();
				if (!ni.isUp() || ni.isLoopback() || ni.isVirtual()) {
					continue;
				}
				Enumeration<InetAddress> addresses = ni.getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress address = addresses.nextElement();
					if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			log.warn("读取网卡获取IP失败：" + e.getMessage());
		}
		return "127.0.0.1";
	}
}
