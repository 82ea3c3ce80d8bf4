/*
 * Parses an XML file and collects the trimmed text of every pic element in document order,
 * skipping empty ones.
 */
package com.ralnovel.tvgame.ui.utils;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

public class DOMForXml {
	/**
	 * 游戏设置XML里的攻略图片地址：每个pic元素的内容。文件读不了时返回空表。
	 */
	public static ArrayList getDoM(String file) {
		ArrayList pics = new ArrayList();
		try {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file));
			NodeList nodes = document.getElementsByTagName("pic");
			for (int i = 0; i < nodes.getLength(); i++) {
				String url = nodes.item(i).getTextContent().trim();
				if (!url.equals("")) {
					pics.add(url);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The list is cleared on any exception, so callers get an empty list rather than a
			// partial one.
			pics.clear();
		}
		return pics;
	}
}
