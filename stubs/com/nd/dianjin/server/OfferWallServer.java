/*
 * STAND-IN for the offer-wall server, which is outside this project. A plain HTTP server on
 * loopback that answers the SDK client's requests (ServiceRequest.getUrl): it pages through the
 * offers kept in offers.txt (one offer a line: package, name, description, size, reward, tab
 * separated), serves each offer's download, answers balance and consume from a balance that stays
 * 0 unless setBalance is called, and answers activation (act 3) and reward (act 4).
 * Replies are JSON objects with a "code"; an unknown act is a server error (HTTP 500).
 */
package com.nd.dianjin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OfferWallServer implements HttpHandler {

	private final HttpServer server;
	private final List<String[]> offers = new ArrayList<String[]>();
	private final Set<String> activated = new HashSet<String>();
	private final Set<String> rewarded = new HashSet<String>();
	private float balance = 0;
	private int consumeCount = 0;

	private OfferWallServer(int port) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				OfferWallServer.class.getResourceAsStream("offers.txt"), StandardCharsets.UTF_8));
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			if (line.trim().length() > 0) {
				offers.add(line.split("\t"));
			}
		}
		reader.close();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this);
		server.start();
	}

	/**
	 * Starts a server on loopback; port 0 takes a free port.
	 */
	public static OfferWallServer start(int port) throws IOException {
		return new OfferWallServer(port);
	}

	/**
	 * The address to give the client through its dianjin.server system property.
	 */
	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public synchronized void setBalance(float balance) {
		this.balance = balance;
	}

	public void stop() {
		server.stop(0);
	}

	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		byte[] body;
		int status = 200;
		if (path.startsWith("/download/")) {
			String[] offer = offers.get(Integer.parseInt(path.substring(10)) - 1);
			// a small stand-in package file of the offer's size
			body = new byte[Integer.parseInt(offer[3])];
			byte[] name = offer[0].getBytes(StandardCharsets.UTF_8);
			System.arraycopy(name, 0, body, 0, Math.min(name.length, body.length));
		} else {
			String reply = answer(query(exchange.getRequestURI().getRawQuery()));
			if (reply == null) {
				status = 500;
				reply = "unknown act";
			}
			body = reply.getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private synchronized String answer(Map<String, String> query) {
		String act = query.get("act");
		if ("1".equals(act)) {
			int start = Integer.parseInt(query.get("start"));
			int end = Math.min(offers.size(), start + Integer.parseInt(query.get("size")));
			StringBuilder apps = new StringBuilder();
			for (int i = start; i < end; i++) {
				String[] offer = offers.get(i);
				apps.append(i > start ? "," : "").append("{\"id\":").append(i + 1)
						.append(",\"packageName\":").append(quote(offer[0]))
						.append(",\"name\":").append(quote(offer[1]))
						.append(",\"desc\":").append(quote(offer[2]))
						.append(",\"size\":").append(offer[3]).append(",\"money\":").append(offer[4])
						.append(",\"downloadUrl\":").append(quote(getUrl() + "/download/" + (i + 1))).append('}');
			}
			return "{\"code\":0,\"total\":" + offers.size() + ",\"apps\":[" + apps + "]}";
		} else if ("2".equals(act)) {
			return "{\"code\":0,\"balance\":" + balance + "}";
		} else if ("3".equals(act)) {
			// an app is activated once per host app
			boolean first = activated.add(query.get("host") + "/" + query.get("installedAppId"));
			return "{\"code\":" + (first ? 0 : 3000) + "}";
		} else if ("4".equals(act)) {
			boolean first = rewarded.add(query.get("host") + "/" + query.get("uniquePackage"));
			return "{\"code\":" + (first ? 0 : 4000) + "}";
		} else if ("6".equals(act)) {
			float amount = Float.parseFloat(query.get("amount"));
			int code = 0;
			if (amount <= 0) {
				code = 6001;
			} else if (amount > balance) {
				code = 6002;
			} else {
				balance -= amount;
				consumeCount++;
			}
			return "{\"code\":" + code + ",\"consumeId\":" + (code == 0 ? consumeCount : 0) + "}";
		}
		return null;
	}

	private static Map<String, String> query(String rawQuery) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int equals = pair.indexOf('=');
				if (equals > 0) {
					query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
				}
			}
		}
		return query;
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	/**
	 * Runs the server on the port given (8093 by default) until the process ends.
	 */
	public static void main(String[] args) throws IOException {
		OfferWallServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8093);
		System.out.println("Offer-wall server stand-in at " + server.getUrl());
	}
}
