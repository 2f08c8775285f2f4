/*
 * Sends HTTP requests in three ways: a GET through getHttpContentStr, doHttpContent and connect on
 * HttpURLConnection, a JSON POST on a fresh OkHttp client, and a multipart form upload in
 * sendPost. connect and doHttpContent share the httpURLConn field. connect opens the connection
 * and records responseCode, and doHttpContent reads the body, then disconnects and clears the
 * field, so one instance should run only one such request at a time. responseCode is written by
 * connect and by postHttpContentStr. Failures are printed and returned as null, empty strings or a
 * null array rather than thrown.
 */
package com.zendetec.personal.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络连接工具类
 */
public class NetworkUtil {

	/**
	 * servlet字符集
	 */
	public static final String ASP_ENCODEING = "utf-8";

	private static final int REQUEST_TIMEOUT = 20000;

	private static final int SO_TIMEOUT = 30000;

	/**
	 * http响应代码
	 */
	public int responseCode = 0;

	/**
	 * 连接超时
	 */
	public static final int connectTimeOut = 50000;

	/**
	 * 读取超时
	 */
	public static final int readTimeOut = 50000;


	/** http连接对象 **/
	private HttpURLConnection httpURLConn = null;
	
	/**
	 * Media type for postHttpContentStr's request body; unlike OkhttpUtil.JSON it is an instance
	 * field.
	 */
	public final MediaType JSON = MediaType.parse("application/json; charset=utf-8");


	/**
	 * get提交
	 * 
	 * @param remoteURL
	 * @return
	 */
	public String getHttpContentStr(String remoteURL) {
		try {
			Log.i("GET请求", remoteURL);
			// Null content makes connect issue a plain GET. doHttpContent turns non-200 replies
			// and read failures into "", so null is returned only if something in this block
			// throws.
			String strRet = doHttpContent(remoteURL, ASP_ENCODEING, null);
			Log.i("GET返回", strRet);
			return strRet;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Builds a new OkHttpClient on every call, with a 30 s connect timeout and 100 s read and
	 * write timeouts. It returns the body text on a 2xx reply and "" otherwise; an exception
	 * thrown before a response arrives leaves responseCode unchanged.
	 */
	public String postHttpContentStr(String url, byte[] buffer) {
		String result = "";
		try {
			//transform byte[] to String
			String json = new String(buffer, "UTF-8");
			OkHttpClient client = new OkHttpClient.Builder()
					.connectTimeout(30000, TimeUnit.MILLISECONDS)
					.readTimeout(100000, TimeUnit.MILLISECONDS)
					.writeTimeout(100000, TimeUnit.MILLISECONDS)
					.build();
			// Content-Type: application/json; charset=utf-8
			RequestBody body = RequestBody.create(JSON, json);
			Request request = new Request.Builder()
					.url(url)
					.post(body)
					.build();

			Response response = client.newCall(request).execute();

			if (!response.isSuccessful()) {
				responseCode = 0;
				// Throwing here lands in the catch below, so the caller gets the initial "" and
				// responseCode stays 0.
				throw new IOException("Unexpected code " + response);
			} else {
				result = response.body().string();
				Log.i("post请求", url);
				Log.i("post返回", result);
				Log.i("post数据", json);
				responseCode = HttpURLConnection.HTTP_OK;
			}
			return result;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * 建立连接，content不为空时以POST方式提交
	 */
	private boolean connect(String remoteURL, String encoding, byte[] content) {
		// Returns true only for status exactly 200, so 201 or 204 give false. On an exception it
		// returns false without clearing httpURLConn; the caller's finally block disconnects it.
		boolean rtn = false;
		try {
			URL url = new URL(remoteURL);
			httpURLConn = (HttpURLConnection) url.openConnection();

			httpURLConn.setConnectTimeout(connectTimeOut);
			httpURLConn.setReadTimeout(readTimeOut);

			if (content == null) {
				// With no body, getResponseCode itself sends the GET.
				responseCode = httpURLConn.getResponseCode();
			} else {
				httpURLConn.setDoOutput(true);
				httpURLConn.setRequestMethod("POST");
				httpURLConn.setUseCaches(false);
				httpURLConn.setRequestProperty("Content-Type", "application/json");
				httpURLConn.setRequestProperty("Content-Length", "" + content.length);

				DataOutputStream out = new DataOutputStream(httpURLConn.getOutputStream());
				out.write(content);
				out.flush();
				// The output stream is closed before getResponseCode, which then reads the reply
				// to the written body.
				out.close();
				responseCode = httpURLConn.getResponseCode();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return rtn;
		}
		if (responseCode == HttpURLConnection.HTTP_OK) {
			rtn = true;
		}
		return rtn;
	}

	/**
	 * The "\A" delimiter matches only at the start of input, so next() returns the whole stream as
	 * one token. The body is always decoded as UTF-8, whatever encoding is passed. An empty body
	 * makes next() throw, which yields "".
	 */
	private String doHttpContent(String remoteURL, String encoding, byte[] content) {
		try {
			boolean rtn = connect(remoteURL, encoding, content);
			StringBuffer strBuf = new StringBuffer();
			if (rtn) {
				InputStream isPost = httpURLConn.getInputStream();
				Scanner s = new Scanner(isPost, "UTF-8").useDelimiter("\\A");
				return s.next();
			}
			return strBuf.toString();

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
			// finally runs after the return value is computed, so the stream has been fully read
			// before disconnect and the field is reset for the next call.
			if (httpURLConn != null){
				httpURLConn.disconnect();
				httpURLConn = null;
			}	
		}
	}

	/**
	 * Same flow as doHttpContent, but it decodes with the given encoding and joins lines without
	 * separators, so "a\nb" comes back as "ab".
	 */
	private String doHttpContent2(String remoteURL, String encoding, byte[] content) {
		try {
			boolean rtn = connect(remoteURL, encoding, content);
			StringBuffer strBuf = new StringBuffer();
			if (rtn) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConn.getInputStream(),
						encoding));
				String line = null;
				while ((line = reader.readLine()) != null) {
					strBuf.append(line);
				}
			}
			return strBuf.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
			if (httpURLConn != null){
				httpURLConn.disconnect();
				httpURLConn = null;
			}	
		}
	}

	static final String BOUNDARY = "7v----------V2ymHFg03ehbqgZCaKO6jy"; //边界标识

	/**
	 * Each paramText entry is {name, value}. Each paramFile entry is {name, filename, content
	 * type, file path}. Text parts are written first, then file parts, then the closing boundary.
	 * The raw response bytes are returned, or null on any exception.
	 */
	public  byte[] sendPost(String serverurl, List<String[]> paramText,
							List<String[]> paramFile) throws Exception {
		HttpURLConnection con = null;
		InputStream is = null;
		ByteArrayOutputStream byteArrayOS = null;
		byte[] by = null;
		try {
			URL url = new URL(serverurl);
			con = (HttpURLConnection) url.openConnection();
			Log.e("serverurl",serverurl);
			con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			con.setRequestProperty("Charsert", "UTF-8");
			con.setDoOutput(true);
			con.setDoInput(true);
			con.setUseCaches(false);
			con.setRequestMethod("POST");
			OutputStream os = con.getOutputStream();
			// 文本参数-----------------------------------------------↓
			StringBuffer sb = new StringBuffer();
			if (!(paramText == null || paramText.size() == 0)) {
				for (int i = 0; i < paramText.size(); i++) {
					sb.append("--");
					sb.append(BOUNDARY);
					sb.append("\r\n");
					String[] pvs = paramText.get(i);
					String prop = pvs[0];
					String value = pvs[1];
					sb.append("Content-Disposition: form-data; name=\"")
							.append(prop).append("\"\r\n").append("\r\n")
							.append(value);
					// Only the last text part has no trailing CRLF, because every file part and
					// the closing boundary begin with their own CRLF. Two text params a=1 and b=2
					// give "--B\r\n…name=\"a\"\r\n\r\n1\r\n--B\r\n…name=\"b\"\r\n\r\n2".
					if (i < paramText.size() - 1) {
						sb.append("\r\n");
					}
				}
				os.write(sb.toString().getBytes("utf-8"));
				Log.e("发送文本数据", sb.toString());
			}
			// 文本参数-----------------------------------------------↑
			// 文件参数-----------------------------------------------↓
			if (!(paramFile == null || paramFile.size() == 0)) {
				for (int i = 0; i < paramFile.size(); i++) {
					// sb is replaced for each file so headers already written are not sent again.
					sb = new StringBuffer();
					sb.append("\r\n");
					sb.append("--");
					sb.append(BOUNDARY);
					sb.append("\r\n");
					String[] pvs = paramFile.get(i);
					String prop = pvs[0];
					String value = pvs[1];

					String type = pvs[2];
					String filePath = pvs[3];

					sb.append("Content-Disposition: form-data; name=\"")
							.append(prop);
					sb.append("\"; filename=\"").append(value)
							.append("\"\r\n");
					sb.append("Content-Type: ").append(type)
							.append("\r\n\r\n");
					os.write(sb.toString().getBytes("utf-8"));
					Log.e("发送文件数据名称", sb.toString());
					File f = new File(filePath);
					DataInputStream dis = new DataInputStream(
							new FileInputStream(f));
					// File contents are copied in 5 KB chunks straight to the connection stream.
					byte[] buff = new byte[1024 * 5];
					int num = -1;
					while ((num = dis.read(buff)) != -1) {
						os.write(buff, 0, num);
						Log.e("发送文件数据流", buff.toString());
					}

					dis.close();
				}
			}
			// 文件参数-----------------------------------------------↑
			os.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes());
			// Closing the output completes the request body before getInputStream reads the reply.
			os.close();


			// 读取服务器返回的字节数据

			is = con.getInputStream();
			byteArrayOS = new ByteArrayOutputStream();
			int ch;

			// Reads one byte at a time into the buffer until the end of the stream.
			while ((ch = is.read()) != -1) {

				byteArrayOS.write(ch);
			}
			by = byteArrayOS.toByteArray();
			return by;
		} catch (Exception e) {
			return null;
		} finally {
			try {
							if (byteArrayOS != null) byteArrayOS.close();

							if (is != null) is.close();
						} catch (Exception e) {
						}

		}
	}

	// 将InputStream字节流转换为String类型数据
	static String inputStream2String(InputStream is) {
		// 使用字节流读取，需要转数据类型，比较麻烦；字符流Reader封装了字节流，所有直接使用字符流；而字符流又被BufferReader封装，加上缓存机制后更方便
		// BufferReader插装在字符流外面，字符流插装在字节流外面，再逐层插装缓冲设置、字符设置
		BufferedReader in = new BufferedReader(new InputStreamReader(is));
		// Lines are joined without terminators. The reader is built without a charset, so the
		// platform default applies. An IOException mid-read returns whatever was collected so far.
		StringBuffer buffer = new StringBuffer();
		String line = "";
		try {
			// 一行一行读取
			while ((line = in.readLine()) != null) {
				buffer.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return buffer.toString();
	}
}
