package com.mz.cloud.common.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * txt格式数据导出工具类
 */
public class TxtUtil {
	/**
	 * 日志
	 */
	private final static Logger log=LoggerFactory.getLogger(TxtUtil.class);

	/**
	 * 将数据写入txt文件,并在内存拼接方式生成下载
	 * @param out 数据列表
	 */
	public static void writeDataToTxt(List<String> out, HttpServletResponse response) {
		// Null or empty data writes nothing and leaves the response untouched.
		if (null == out || out.isEmpty()) {
			return;
		}
		try {
			// Closing this wrapper at the end also closes the response writer, so nothing more can
			// be written to the response afterwards.
			BufferedWriter writer = new BufferedWriter(response.getWriter());
			int len = out.size();
			String str;
			for(int i=0;i<len;i++){
				str=out.get(i);
				writer.write(str);
				// The separator goes only between entries; three entries give two newlines.
				if(i<len-1){
					writer.write("\n");
				}
			}
			writer.flush();
			writer.close();
		} catch (IOException e) {
			log.error("写入txt异常："+e.getMessage());
		}
	}

	/**
	 * 将数据写入txt文件，并生成文件
	 * @param out 数据列表
	 * @param file 文件路径路径
	 */
	public static void writeDataToTxt(List<String> out, String file) {
		if (StringUtils.isBlank(file) || null == out || out.isEmpty()) {
			return;
		}
		File filePath = new File(file); 
		try {
			// createNewFile returns false if the file exists; FileWriter then overwrites the old
			// content. A missing parent directory raises an IOException, which is logged.
			filePath.createNewFile();
			// FileWriter encodes with the platform default charset.
			BufferedWriter writer = new BufferedWriter(new FileWriter(filePath));
			int len = out.size();
			String str;
			for(int i=0;i<len;i++){
				str=out.get(i);
				writer.write(str);
				if(i<len-1){
					writer.write("\n");
				}
			}
			writer.flush();
			writer.close();
		} catch (IOException e) {
			log.error("写入txt异常："+e.getMessage());
		}
	}

	/**
	 * 读取本地txt文件数据
	 * @param filePath txt文件路径
	 * @return txt文件内容
	 */
	public static List<String> readDataFromTxt(String filePath){
		if (StringUtils.isBlank(filePath)) {
			// A blank path gives null, while an empty file gives an empty list.
			return null;
		}
		List<String> out=new ArrayList<>();
		File file = new File(filePath); 
		BufferedReader reader = null;
        String tempString = null;
		try {
			reader = new BufferedReader(new FileReader(file));
			// readLine strips "\n" or "\r\n", so reading a file written by writeDataToTxt yields
			// the original lines.
			while ((tempString=reader.readLine()) != null) {
				out.add(tempString);
			}
       	 	reader.close();
		} catch (IOException e) {
			// A missing file is logged and yields an empty list.
			log.error("写入txt异常："+e.getMessage());
		}
		return out;
	}

	/**
	 * 读取网络txt文件数据
	 */
	public static List<String> readUrlDataFromTxt(String urlPath){
		if (StringUtils.isBlank(urlPath)) {
			return null;
		}
		List<String> out=new ArrayList<>();
		String tempString = null;
		BufferedReader reader;
		try {
			URL url = new URL(urlPath);
			// The cast means the URL is expected to use http or https.
			HttpURLConnection uc = (HttpURLConnection) url.openConnection();
			uc.setDoInput(true);
			uc.connect();

			// For HttpURLConnection, an error status such as 404 makes getInputStream throw
			// IOException, which is logged and yields an empty list.
			InputStream iputstream = uc.getInputStream();
			// Bytes are decoded with the platform default charset, not the charset the server
			// declares.
			reader = new BufferedReader(new InputStreamReader(iputstream));

			while ((tempString=reader.readLine()) != null) {
				out.add(tempString);
			}
			reader.close();
		} catch (IOException e) {
			log.error("写入txt异常："+e.getMessage());
		}
		return out;
	}

	/**
	 * Demo: writes sample pipe-separated lines to a local file, then prints the lines fetched from
	 * a URL.
	 */
	public static void main(String[] args) {
		List<String> out= new ArrayList<>();
		out.add("mz-36016|20170710|1.5500|1.5500|0.0000|");
		out.add("mz-36016|20170710|01|0.0000|0.0000|0.0000|");
		out.add("mz-36016|20170710|2017062311432667710000|0.0000|0.0000|0.0000|");
		out.add("mz-36016|20170710|2017062314150946310001|0.0000|0.0000|0.0000|");
		out.add("mz-36016|20170710|2017062314230392710002|0.0000|0.0000|0.0000|");
		out.add("mz-36016|20170710|2017062818152164710005|0.0000|0.0000|0.0000|");
		out.add("mz-36016|20170710|2017062918413241910000|0.0000|0.0000|0.0000|");
		out.add("mz-36016|20170710|2017062918413255310001|0.0000|0.0000|0.0000|");
		out.add("mz-36016|20170710|2017062918465630210003|0.0000|0.0000|0.0000|");
		out.add("mz-36016|20170710|2017062918465641310004|0.0000|0.0000|0.0000|");
		out.add("mz-36016|20170710|2017062918465652710005|0.0000|0.0000|0.0000|");
		out.add("mz-36016|20170710|2017062918465663410006|0.0000|0.0000|0.0000|");
		writeDataToTxt(out, "C:/Users/someuser/Desktop/2.txt");
		List<String> line = readUrlDataFromTxt("http://download.bxwx3.org/txt/35/209334/209334.txt?txtkey=a2c1be861e671ea647bb5ea5488c0c7f");
		for (String str : line) {
			System.out.println(str);
		}
	}

}
