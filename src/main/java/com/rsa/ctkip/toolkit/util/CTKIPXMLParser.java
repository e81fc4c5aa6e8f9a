/*
 * Builds and reads the XML fields of protocol messages by plain string searching rather than a
 * parser. The encode methods wrap text, or Base64 text made from bytes, in an open and close tag,
 * and the fetch methods pull a tag's inner text back out through getField, turning its format
 * errors into null.
 */
package com.rsa.ctkip.toolkit.util;

import com.rsa.ctkip.toolkit.crypto.Base64;

public class CTKIPXMLParser {

	/* String-based helpers for building and reading the XML fields of the protocol messages.
	 */

	public static String encodeXMLFieldtoB64( String tag, String attributes, byte[] data ) {
		String b64 = Base64.encodeBytes(data, Base64.DONT_BREAK_LINES );
		return encodeXMLField( tag, attributes, b64 );                
	}

	public static String encodeXMLField( String tag, String attributes, String data ) {
		StringBuffer retval = new StringBuffer( "<" );
		retval.append( tag );
		// Attributes must be non-null; an empty string drops the separating space, so tag "a"
		// gives "<a>data</a>".
		if ( attributes.length() != 0 ) {
			retval.append( " " );
			retval.append( attributes );
		}
		retval.append( ">" );
		retval.append( data );
		retval.append( "</" );
		retval.append( tag );
		retval.append( ">" );
		return( retval.toString() );
	}
	public static String fetchStringByXMLTag(String tag, String xml) {
		String retval = null;
		try {
			// Only the first qualifying occurrence is read, and any exception becomes null.
			retval = getField( xml, tag, 1 );
		} catch( Exception ex ) {
			// a missing or malformed tag yields null
		}
		return retval;
	}
	public static byte[] fetchB64byXMLTag(String tag, String xml) {
		byte[] retval = null;
		String b64 = fetchStringByXMLTag( tag, xml );
		if ( b64 != null ) {
			retval = Base64.decode( b64 );
		}
		return retval;
	}
	public static String fetchMetatagValue( String metatag, String xml ) {
		String retval = null;
		int b = xml.indexOf( metatag );

		if (b==-1) return null;
		// The value is the text between the first two double quotes found after the metatag's
		// first position.
		b = xml.indexOf( "\"", b ) + 1;
		int c = xml.indexOf( "\"", b );
		retval = xml.substring( b, c );
		return( retval );
	}
	public static String findANameSpacedTag( String searchString, String xml ) {
		String retval = null;
		int b = xml.indexOf( searchString );
		if (b==-1) return null;
		// Walks back to the nearest '<' so the result includes any prefix, e.g. searching ":Tag"
		// in "<ns:Tag>" gives "ns:Tag".
		int c = xml.lastIndexOf( '<', b );
		retval = xml.substring(c+1,b + searchString.length());
		return retval;

	}
	public static String getField( String message, String tag, int occurance ) throws Exception {
		String retval = null;
		String openTag = "<" + tag;
		String closeTag = "</" + tag + ">";
		int openStart = 0;
		int openEnd = 0;
		int closeStart = 0;
		int i = 0;
		String t2;

		// Counts only real matches: for tag "Key", "<KeyId>" is skipped because 'I' follows the
		// name.
		while ( occurance > 0 ) {
			openStart = message.indexOf( openTag, i );
			if ( openStart < 0 ) {
				throw( new Exception( "ERR_FORMAT" ) );
			}

			// only count a match when the tag name is followed by a space or '>'
			t2 = message.substring( openStart + openTag.length(), openStart + openTag.length() + 1 );
			if ( ( t2.compareTo( " ") == 0 ) || ( t2.compareTo( ">" ) == 0 ) ) {
				--occurance;
			}
			i = openStart + openTag.length();
		}

		// Content starts after the '>' that closes the matched open tag, skipping any attributes,
		// and ends at the first close tag after it.
		openEnd = message.indexOf( ">" , openStart );
		if ( openEnd < 0 ) {
			throw( new Exception( "ERR_FORMAT" ) );
		}

		closeStart = message.indexOf( closeTag, openEnd );
		if ( closeStart < 0 ) {
			throw( new Exception( "ERR_FORMAT" ) );
		}
		retval = message.substring( openEnd+1, closeStart );

		return( retval );
	}
}
