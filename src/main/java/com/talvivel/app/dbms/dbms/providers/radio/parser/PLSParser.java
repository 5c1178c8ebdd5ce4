/*
 * Extracts stream URLs from a playlist address. On a malformed address or a failed connection, the
 * String overload returns a list with just the input. Otherwise every line containing "http"
 * contributes its text from that point on, other lines are ignored, and the connection's URL is
 * appended last; any IOException while reading is caught, so lines read before it stay in the
 * result.
 */
package com.talvivel.app.dbms.dbms.providers.radio.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class PLSParser {

	public LinkedList<String> getRawUrl(String urladress) {
		LinkedList<String> murls = new LinkedList<String>();
		try {
			murls = getRawUrl(getConnection(urladress));
		} catch (MalformedURLException e) {
			murls.add(urladress);
			return murls;
		} catch (IOException e) {
			murls.add(urladress);
			return murls;
		}

		return murls;
	}

	public LinkedList<String> getRawUrl(URLConnection conn) {
		LinkedList<String> murls = new LinkedList<String>();
		try (BufferedReader br = new BufferedReader(new InputStreamReader(
					conn.getInputStream()))) {
			try {
				String line;
				while ((line = br.readLine()) != null) {
					String murl = parseLine(line);
					// Lines with no "http" come back from parseLine as an empty string and are not
					// added.
					if (murl!=null && !murl.equals(""))
						murls.add(murl);
				}
			} catch (IOException e) {
			}
		} catch (MalformedURLException e) {

		} catch (IOException e) {
		}
		// The connection's own URL is always appended as a fallback
		murls.add(conn.getURL().toString());
		return murls;
	}

	private String parseLine(String line) {
		if (line == null)
			return null;
		String url = "";
		line = line.trim();
		// Only lowercase "http" is found, which also covers "https"; "File1=https-y" yields
		// "https-y".
		if (line.indexOf("http") >= 0) {
			url = line.substring(line.indexOf("http"));
		}
		return url;
	}

	private URLConnection getConnection(String adress)
			throws MalformedURLException, IOException {
		return new URL(adress).openConnection();
	}

}
