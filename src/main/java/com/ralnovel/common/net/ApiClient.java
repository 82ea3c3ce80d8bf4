/*
 * Sends requests to the server and parses each reply as one JSON object. Request posts the
 * parameters as a UTF-8 JSON body. RequestGet instead encodes them into the query string and sends
 * no body. Both end in call, which sets 10-second connect and read timeouts and reads the whole
 * reply only when the status is 200. It returns null for any other status, for any exception, and
 * for a reply that is not a JSON object, and it disconnects on every path.
 */
package com.ralnovel.common.net;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

/**
 * 访问接口：应答为JSON，服务器连不上或应答有误时返回null。
 */
public class ApiClient {
	private static final int TIMEOUT = 10000;

	/** POST，参数以JSON为请求体 **/
	public static JSONObject Request(String url, JSONObject params) {
		return call("POST", url, params);
	}

	/** GET，参数加在地址后面 **/
	public static JSONObject RequestGet(String url, JSONObject params) {
		StringBuilder full = new StringBuilder(url);
		try {
			Iterator<String> keys = params.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				full.append(full.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(key, "UTF-8")).append('=')
						.append(URLEncoder.encode(params.getString(key), "UTF-8"));
			}
		} catch (Exception e) {
			return null;
		}
		return call("GET", full.toString(), null);
	}

	private static JSONObject call(String method, String url, JSONObject body) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setRequestMethod(method);
			if (body != null) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
				OutputStream out = connection.getOutputStream();
				out.write(body.toString().getBytes("UTF-8"));
				out.close();
			}
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0) {
				data.write(buffer, 0, n);
			}
			in.close();
			return new JSONObject(data.toString("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
