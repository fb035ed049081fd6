/*
 * Builds a key-to-text map of interface strings by reading xml/langs.xml with libGDX's XmlReader
 * and copying the string children of the chosen lang elements. The locale is first narrowed to ru
 * or en, and English entries are put for every locale too.
 */
package com.renronia.game_tests.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

import java.util.HashMap;
import java.util.Iterator;

public class XMLparse {
	/**
	 * Returns key-to-text strings for the locale; after a SerializationException the map holds whatever was
	 * read before it, possibly nothing.
	 */
	public HashMap<String,String> XMLparseLangs(String locale){
		HashMap<String, String> lang=new HashMap<String,String>();
		try {
			// Example: uk or kk becomes ru, de becomes en. A null locale throws a
			// NullPointerException here, which the catch below does not handle.
			if(locale.equals("uk")||locale.equals("kk")){
				locale="ru";
			} else if(!locale.equals("ru")){
				locale="en";
			}			
			XmlReader xml = new XmlReader();
			XmlReader.Element root = xml.parse(Gdx.files.internal("xml/langs.xml"));
			Array<XmlReader.Element> xmlLangs = root.getChildrenByName("lang");
			Iterator<XmlReader.Element> langs=xmlLangs.iterator();
			while(langs.hasNext()){
		    	XmlReader.Element el = langs.next();
		    	// With locale ru the else branch also reads en into the same map, and put
		    	// overwrites, so for a key both define the element later in the file wins.
		    	if(el.getAttribute("key").equals(locale)){
			    	Iterator<XmlReader.Element> strings=el.getChildrenByName("string").iterator();
			    	while(strings.hasNext()){
			    		XmlReader.Element string = strings.next();
			    		lang.put(string.getAttribute("key"), string.getText());
			    	}
		    	} else if(el.getAttribute("key").equals("en")){
		    		Iterator<XmlReader.Element> strings=el.getChildrenByName("string").iterator();
			    	while(strings.hasNext()){
			    		XmlReader.Element string = strings.next();
			    		lang.put(string.getAttribute("key"), string.getText());
			    	}		    		
		    	}
		    }
		} catch (SerializationException e) {
			e.printStackTrace();
		}
		return lang;
	}
}
